/*
 * Turns each dict that PlistReader reads from all.plist into one voice and keeps file order,
 * copying four keys per dict.
 */
package kr.co.elvotra.parser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses all.plist into the voices of every character.
 */
public class S43_SortParsePlist {

	public ArrayList<S42_SortDataModel> parsePlist(String plist) {
		ArrayList<S42_SortDataModel> list = new ArrayList<S42_SortDataModel>();
		// A plist that breaks midway still yields the voices read before the fault.
		for (HashMap<String, String> dict : PlistReader.readDicts(plist)) {
			S42_SortDataModel model = new S42_SortDataModel();
			model.setCharater_name(dict.get("charater_name"));
			model.setTitle(dict.get("title"));
			model.setVoice_mp3(dict.get("voice_mp3"));
			model.setThema(dict.get("thema"));
			list.add(model);
		}
		return list;
	}
}
