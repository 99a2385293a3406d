package kr.co.elvotra.parser;

/**
 * One main-list entry. Gson writes and reads it under the field names name_en, title and voice_mp3.
 */
public class S05_DefaultDataModel {

	private String name_en;
	private String title;
	private String voice_mp3;

	public String getName_en() {
		return name_en;
	}

	public void setName_en(String name_en) {
		this.name_en = name_en;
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
