/*
 * Drives the character and theme tabs, each a group activity that hosts its child screens through
 * a LocalActivityManager. The tests open a voice list from a child, read it through shownVoices,
 * and return by a back button or the back key. A child's window counts as shown when its decor
 * view is attached. The last test turns on touch mode to press back on the theme buttons, and
 * checks the quit dialog for both the no and yes answers.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	/**
	 * A key-down event alone; pressBack follows it with a key-up and idles the looper.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	/** The voice list a group shows, with its title and the voices' titles. */
	private static ArrayList<String> shownVoices(TabGroupActivity group) {
		// Fails unless the group has opened the voice list and that list's window is the one
		// attached.
		S24_CharacterVoiceListActivity voices = (S24_CharacterVoiceListActivity) group.getLocalActivityManager().getActivity("S24_CharacterVoiceListActivity");
		assertTrue(voices.getWindow().getDecorView().isAttachedToWindow());
		ArrayList<String> shown = new ArrayList<String>();
		// The list's header title comes first, then each voice title in adapter order.
		shown.add(((TextView) voices.findViewById(R.id.characterTitle)).getText().toString());
		for (int i = 0; i < voices.getListAdapter().getCount(); i++) {
			shown.add(((S41_SortAdapter) voices.getListAdapter()).getItem(i).getTitle());
		}
		return shown;
	}

	@Test
	public void charactersTabShowsACharactersVoicesAndGoesBack() {
		VoiceBoxActivity app = Screens.start();
		G02_CharacterGroup group = (G02_CharacterGroup) Screens.tab(app, 1);
		S20_CharacterSelectActivity characters = (S20_CharacterSelectActivity) group.getLocalActivityManager().getActivity("S20_CharacterSelectActivity");
		// The order here fixes the positions used below: bruce at 1, tara at 3.
		assertEquals(Arrays.asList("ellie", "bruce", "louis", "tara"), characters.characterNames);

		ListView list = characters.getListView();
		// The position and id passed must match bruce's index, 1.
		list.performItemClick(Screens.row(characters, "bruce"), 1, 1);
		// Lets the group finish swapping in the voice list before it is read.
		Screens.idle();
		assertEquals(Arrays.asList("bruce", "위험해, 물러서!", "받아라!", "이 정도쯤이야"), shownVoices(group));

		S24_CharacterVoiceListActivity voices = (S24_CharacterVoiceListActivity) group.getLocalActivityManager().getActivity("S24_CharacterVoiceListActivity");
		// Adding from a character list writes the same preference key as the sort tab does.
		Screens.row(voices, "이 정도쯤이야").findViewById(R.id.voiceCheckPlus).performClick();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(app).contains("이 정도쯤이야"));

		// The list's own back button must bring the character selection back into the window.
		voices.findViewById(R.id.btn_character_back).performClick();
		assertTrue(characters.getWindow().getDecorView().isAttachedToWindow());

		list.performItemClick(Screens.row(characters, "tara"), 3, 3);
		Screens.idle();
		assertEquals("tara", shownVoices(group).get(0));
		// Here the back key, not the button, must return from the tara list.
		app.dispatchKeyEvent(BACK);
		assertTrue(characters.getWindow().getDecorView().isAttachedToWindow());
	}

	@Test
	public void themesTabShowsAThemesVoicesAndGoesBack() {
		VoiceBoxActivity app = Screens.start();
		G03_ThemaGroup group = (G03_ThemaGroup) Screens.tab(app, 2);
		S30_ThemaTabListActivity themes = (S30_ThemaTabListActivity) group.getLocalActivityManager().getActivity("S30_ThemaTabListActivity");

		// themaBtn05 opens the theme whose header is the first entry in the expected list.
		themes.findViewById(R.id.themaBtn05).performClick();
		Screens.idle();
		assertEquals(Arrays.asList("음료 마실 때", "시원하다!"), shownVoices(group));
		app.dispatchKeyEvent(BACK);
		assertTrue(themes.getWindow().getDecorView().isAttachedToWindow());
	}

	/** Presses back as a user does: key down, then key up. */
	private static void pressBack(VoiceBoxActivity app) {
		app.dispatchKeyEvent(BACK);
		app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Screens.idle();
	}

	/** Sets touch mode, as a phone is used, through the instrumentation on the run-time class path. */
	private static void setInTouchMode(boolean inTouchMode) throws Exception {
		// Reached by reflection, so the test compiles without androidx.test on the compile class
		// path; it throws if the class is missing at run time.
		Object instrumentation = Class.forName("androidx.test.platform.app.InstrumentationRegistry").getMethod("getInstrumentation").invoke(null);
		instrumentation.getClass().getMethod("setInTouchMode", boolean.class).invoke(instrumentation, inTouchMode);
	}

	@Test
	public void backOnTheThemeButtonsAsksAndYesQuits() throws Exception {
		// Set before the app starts, so its windows are created in touch mode; the finally block
		// turns it off so later tests start as usual.
		setInTouchMode(true);
		try {
			VoiceBoxActivity app = Screens.start();
			G03_ThemaGroup group = (G03_ThemaGroup) Screens.tab(app, 2);
			S30_ThemaTabListActivity themes = (S30_ThemaTabListActivity) group.getLocalActivityManager().getActivity("S30_ThemaTabListActivity");
			pressBack(app);

			AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("종료 하시겠습니까?", shadowOf(asked).getMessage().toString());
			// The negative answer must close only the dialog, leaving the theme buttons shown and
			// unfinished.
			asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			Screens.idle();
			assertTrue(themes.getWindow().getDecorView().isAttachedToWindow());
			assertFalse(themes.isFinishing());

			themes.findViewById(R.id.themaBtn05).performClick();
			Screens.idle();
			// Back from a theme's voice list returns to the buttons without asking; only the next
			// back asks again.
			pressBack(app);
			assertTrue(themes.getWindow().getDecorView().isAttachedToWindow());
			pressBack(app);

			AlertDialog askedAgain = ShadowAlertDialog.getLatestAlertDialog();
			// A new dialog must be built for the second question, not the dismissed one shown
			// again.
			assertNotSame(asked, askedAgain);
			askedAgain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Screens.idle();
			// Robolectric marks only the child finishing; on Android its finish also closes its groups and the app.
			assertTrue(themes.isFinishing());
		} finally {
			setInTouchMode(false);
		}
	}
}
