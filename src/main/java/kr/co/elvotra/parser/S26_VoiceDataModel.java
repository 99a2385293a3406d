package kr.co.elvotra.parser;

/**
 * One playable voice. caracterName, charater_name and themaData name the folder of its bundled clip,
 * in that order of priority.
 */
public class S26_VoiceDataModel {

	private String caracterName;
	private String charater_name;
	private String themaData;
	private String title;
	private String voice_mp3;

	public String getCaracterName() {
		return caracterName;
	}

	public void setCaracterName(String caracterName) {
		this.caracterName = caracterName;
	}

	public String getCharater_name() {
		return charater_name;
	}

	public String getThemaData() {
		return themaData;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getVoice_mp3() {
		return voice_mp3;
	}

	public void setVoice_mp3(String voice_mp3) {
		this.voice_mp3 = voice_mp3;
	}
}
