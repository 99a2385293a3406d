package kr.co.elvotra.parser;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads an XML plist, an array of dicts of key and string pairs, into one map per dict.
 */
class PlistReader {

	static ArrayList<HashMap<String, String>> readDicts(String plist) {
		ArrayList<HashMap<String, String>> dicts = new ArrayList<HashMap<String, String>>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(plist));

			HashMap<String, String> dict = null;
			String key = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					if ("dict".equals(parser.getName())) {
						dict = new HashMap<String, String>();
					} else if ("key".equals(parser.getName())) {
						key = parser.nextText();
					} else if ("string".equals(parser.getName()) && dict != null) {
						dict.put(key, parser.nextText());
					}
				} else if (event == XmlPullParser.END_TAG && "dict".equals(parser.getName())) {
					dicts.add(dict);
				}
			}
		} catch (Exception e) {
			// A broken plist yields the dicts read before the fault.
			Log.d("PlistReader", "catch : ", e);
		}
		return dicts;
	}
}
