/*
 * Turns each dict that PlistReader reads into one main-list entry and keeps the dicts in the order
 * they closed.
 */
package kr.co.elvotra.parser;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses default_data.plist into main-list entries.
 */
public class S05_DefaultParsePlist {

	public ArrayList<S05_DefaultDataModel> parsePlist(String plist) {
		ArrayList<S05_DefaultDataModel> list = new ArrayList<S05_DefaultDataModel>();
		for (HashMap<String, String> dict : PlistReader.readDicts(plist)) {
			S05_DefaultDataModel model = new S05_DefaultDataModel();
			// A key missing from the dict leaves that field null, since HashMap.get returns null
			// for it.
			model.setName_en(dict.get("name_en"));
			model.setTitle(dict.get("title"));
			model.setVoice_mp3(dict.get("voice_mp3"));
			list.add(model);
		}
		return list;
	}
}
