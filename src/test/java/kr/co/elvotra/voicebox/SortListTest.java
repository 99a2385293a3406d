/*
 * Checks the fourth tab's sort list, which lists every voice by title and lets a plus button add a
 * voice to the main list. The main list is kept in the default shared preferences, each voice
 * stored as Gson JSON under its title. Both tests reach the list through the Screens helpers:
 * start the app, then take the activity of tab index 3.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import kr.co.elvotra.parser.S05_DefaultDataModel;

@RunWith(RobolectricTestRunner.class)
public class SortListTest {

	@Test
	public void listsEveryVoiceByTitleAndHidesPlusForVoicesInTheMainList() {
		S40_SortTabListActivity sort = (S40_SortTabListActivity) Screens.tab(Screens.start(), 3);
		ArrayList<String> titles = new ArrayList<String>();
		// Reads titles from the adapter rather than the on-screen rows, so rows scrolled out of
		// view are counted too.
		for (int i = 0; i < sort.getListAdapter().getCount(); i++) {
			titles.add(((S41_SortAdapter) sort.getListAdapter()).getItem(i).getTitle());
		}
		assertEquals(Arrays.asList("고마워요~", "도와줘!", "모두 돌격!", "받아라!", "시원하다!", "와!", "위험해, 물러서!",
				"이 정도쯤이야", "자, 시작해 볼까?", "장비 완료", "좋은 하루 보내세요", "크윽..."), titles);

		// A voice already in the main list starts with its plus hidden, and one not yet added
		// starts with it shown.
		assertEquals(View.INVISIBLE, Screens.row(sort, "받아라!").findViewById(R.id.voiceCheckPlus).getVisibility());
		assertEquals(View.VISIBLE, Screens.row(sort, "도와줘!").findViewById(R.id.voiceCheckPlus).getVisibility());
	}

	@Test
	public void plusSavesTheVoiceUntilThePreferencesHoldThirtyEntries() {
		S40_SortTabListActivity sort = (S40_SortTabListActivity) Screens.tab(Screens.start(), 3);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(sort);

		View plus = Screens.row(sort, "도와줘!").findViewById(R.id.voiceCheckPlus);
		plus.performClick();
		assertEquals(View.INVISIBLE, plus.getVisibility());
		// Decoding the stored JSON back into S05_DefaultDataModel checks that the whole voice
		// record was saved, not just a flag.
		S05_DefaultDataModel saved = new Gson().fromJson(preferences.getString("도와줘!", null), S05_DefaultDataModel.class);
		assertEquals(Arrays.asList("ellie", "도와줘!", "ellie_02"), Arrays.asList(saved.getName_en(), saved.getTitle(), saved.getVoice_mp3()));

		SharedPreferences.Editor editor = preferences.edit();
		// Pads the preferences to exactly 30 keys from whatever count they hold now; with one key,
		// entry1 to entry29 are added, making 30.
		for (int i = preferences.getAll().size(); i < 30; i++) {
			editor.putString("entry" + i, "{}");
		}
		editor.commit();
		plus = Screens.row(sort, "모두 돌격!").findViewById(R.id.voiceCheckPlus);
		plus.performClick();
		// At 30 entries the click must be refused with this toast, nothing saved, and the plus
		// left visible.
		assertEquals("메인 리스트 개수 (30개)를 초과하였습니다.", ShadowToast.getTextOfLatestToast());
		assertFalse(preferences.contains("모두 돌격!"));
		assertEquals(View.VISIBLE, plus.getVisibility());
	}
}
