/*
 * Checks that the all.plist parser fills each voice from its own dict only. A dict without title
 * and thema keys yields nulls for those two fields, and the next dict's values are not carried
 * into it.
 */
package kr.co.elvotra.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Robolectric provides the Android Xml pull parser that PlistReader uses.
 */
@RunWith(RobolectricTestRunner.class)
public class S43_SortParsePlistTest {

	@Test
	public void aMissingKeyLeavesThatValueEmptyAndTheOthersInPlace() {
		// The second dict carries all four keys, so its values show that the first dict's missing
		// keys moved nothing.
		ArrayList<S42_SortDataModel> voices = new S43_SortParsePlist().parsePlist("<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><array>"
				+ "<dict><key>charater_name</key><string>ellie</string><key>voice_mp3</key><string>ellie_01</string></dict>"
				+ "<dict><key>charater_name</key><string>tara</string><key>title</key><string>와!</string><key>voice_mp3</key><string>tara_01</string><key>thema</key><string>th07_exclamation</string></dict>"
				+ "</array></plist>");

		assertEquals(2, voices.size());
		assertEquals(Arrays.asList("ellie", "ellie_01"), Arrays.asList(voices.get(0).getCharater_name(), voices.get(0).getVoice_mp3()));
		assertNull(voices.get(0).getTitle());
		assertNull(voices.get(0).getThema());
		assertEquals(Arrays.asList("tara", "와!", "tara_01", "th07_exclamation"),
				Arrays.asList(voices.get(1).getCharater_name(), voices.get(1).getTitle(), voices.get(1).getVoice_mp3(), voices.get(1).getThema()));
	}
}
