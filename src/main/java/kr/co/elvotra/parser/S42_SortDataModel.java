package kr.co.elvotra.parser;

/**
 * One voice of all.plist. checkList is set once the voice is in the main list.
 */
public class S42_SortDataModel {

	private String charater_name;
	private String title;
	private String voice_mp3;
	private String thema;
	private boolean checkList;

	public String getCharater_name() {
		return charater_name;
	}

	public void setCharater_name(String charater_name) {
		this.charater_name = charater_name;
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

	/** Theme key of the voice, one of th01_show to th12_useful. */
	public String getThema() {
		return thema;
	}

	public void setThema(String thema) {
		this.thema = thema;
	}

	public boolean isCheckList() {
		return checkList;
	}

	public void setCheckList() {
		this.checkList = true;
	}
}
