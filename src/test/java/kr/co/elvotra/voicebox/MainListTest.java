/*
 * Runs the real tab host to check first-run seeding of the default entries, defaults that cannot
 * be read, the volume dialog of two tabs, and the edit screen's deletes. Each test starts
 * VoiceBoxActivity and selects a tab through Screens. It reads the outcome from the list adapter,
 * the shown rows and the default shared preferences.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {

	/**
	 * Collects titles into a set, so the checks ignore the order in which the adapter holds
	 * entries.
	 */
	private static HashSet<String> titles(ListActivity list) {
		HashSet<String> titles = new HashSet<String>();
		for (int i = 0; i < list.getListAdapter().getCount(); i++) {
			titles.add(((S02_MainAdapter) list.getListAdapter()).getItem(i).getTitle());
		}
		return titles;
	}

	@Test
	public void firstRunSeedsTheDefaultsOnceAndListsThemWithImages() {
		// Tab index 0 runs the main list.
		S01_MainTabListActivity main = (S01_MainTabListActivity) Screens.tab(Screens.start(), 0);
		assertEquals(new HashSet<String>(Arrays.asList("자, 시작해 볼까?", "받아라!", "와!")), titles(main));
		// The entry's image must come from the drawable named by its name_en.
		assertNotNull(((ImageView) Screens.row(main, "받아라!").findViewById(R.id.main_img)).getDrawable());
		assertEquals(View.VISIBLE, main.findViewById(R.id.editButton).getVisibility());

		// After one entry is removed, a second start must not bring it back, so the defaults are
		// added only on the first run.
		PreferenceManager.getDefaultSharedPreferences(main).edit().remove("와!").commit();
		S01_MainTabListActivity again = (S01_MainTabListActivity) Screens.tab(Screens.start(), 0);
		assertEquals(new HashSet<String>(Arrays.asList("자, 시작해 볼까?", "받아라!")), titles(again));
	}

	/** A main list whose defaults cannot be read, as when default_data.plist is missing. */
	public static class NoDefaultsActivity extends S01_MainTabListActivity {
		@Override
		public AssetManager getAssets() {
			// Returning null makes the read of the defaults fail inside the main list.
			return null;
		}
	}

	@Test
	public void defaultsThatCannotBeReadLeaveTheListEmpty() {
		S01_MainTabListActivity main = Robolectric.buildActivity(NoDefaultsActivity.class).setup().get();
		assertEquals(0, main.getListAdapter().getCount());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.editButton).getVisibility());
		// The data version stays 0, so defaults that failed to load are not recorded as seeded.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(main).getInt(S01_MainTabListActivity.appMainDataVersion, 0));
	}

	@Test
	public void volumeButtonsSetTheMusicStreamVolume() {
		VoiceBoxActivity app = Screens.start();
		// Each tab sets a different volume, 1 and then 2, so the second check cannot pass on the
		// first tab's value.
		int step = 1;
		for (Activity tab : new Activity[] {Screens.tab(app, 0), Screens.tab(app, 3)}) {
			// Robolectric keeps the volume per AudioManager, so it is read from the one the screen uses.
			AudioManager audioManager = (AudioManager) tab.getSystemService(Context.AUDIO_SERVICE);
			// Tab 0 and tab 3 give their volume buttons different ids.
			tab.findViewById(tab instanceof S01_MainTabListActivity ? R.id.volumeBtn : R.id.volumeSBtn).performClick();
			SeekBar seekBar = (SeekBar) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.seekbar);
			// The dialog's seek bar spans the stream's whole range and starts at its current
			// volume.
			assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), seekBar.getMax());
			assertEquals(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), seekBar.getProgress());
			seekBar.setProgress(step);
			// Moving the bar must change the music stream volume at once. step++ compares against
			// the current step, then raises it for the next tab.
			assertEquals(step++, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}

	@Test
	public void editDeletesOneThenAllAndTheMainListShowsWhatIsLeft() {
		ActivityController<VoiceBoxActivity> controller = Robolectric.buildActivity(VoiceBoxActivity.class).setup();
		S01_MainTabListActivity main = (S01_MainTabListActivity) Screens.tab(controller.get(), 0);
		main.findViewById(R.id.editButton).performClick();
		Intent edit = shadowOf(main).getNextStartedActivity();
		// Pausing the tab host while the editor is open lets the resume at the end run the main
		// list's refresh, as returning from the editor does.
		controller.pause();
		// The started intent is built into an activity by hand, with the intent that the edit
		// button produced.
		S03_MainTabListEditActivity editor = Robolectric.buildActivity(S03_MainTabListEditActivity.class, edit).setup().get();
		assertEquals(3, editor.getListAdapter().getCount());

		Screens.row(editor, "받아라!").findViewById(R.id.main_edit_btn).performClick();
		Screens.idle();
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(editor);
		assertFalse(preferences.contains("받아라!"));
		assertEquals(2, editor.getListAdapter().getCount());

		editor.findViewById(R.id.allDeleteBtn).performClick();
		assertEquals(0, editor.getListAdapter().getCount());
		// After delete-all, only the int data version is left among the preferences.
		assertEquals(new ArrayList<String>(Arrays.asList(S01_MainTabListActivity.appMainDataVersion)), new ArrayList<String>(preferences.getAll().keySet()));

		editor.findViewById(R.id.backBtn).performClick();
		assertTrue(editor.isFinishing());
		controller.resume();
		// Back on the main list, the emptied preferences give an empty list and hide the edit
		// button.
		assertEquals(0, main.getListAdapter().getCount());
		assertEquals(View.INVISIBLE, main.findViewById(R.id.editButton).getVisibility());
	}
}
