/*
 * Checks app start-up: the main activity builds four tabs, opens on the characters tab, and
 * launches the splash. A second test runs the splash on its own. It must save the install flag at
 * once and finish only after one second of main-looper time.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoiceBoxActivityTest {

	@Test
	public void startBuildsFourRunningTabsOnTheCharactersTabAndShowsTheSplash() {
		VoiceBoxActivity app = Screens.start();

		// Tab index 1, the characters tab, is selected at start rather than index 0.
		assertEquals(1, app.getTabHost().getCurrentTab());
		// The activity for tab index 1 is registered under the tag Tab2.
		assertTrue(app.getLocalActivityManager().getActivity("Tab2") instanceof G02_CharacterGroup);
		assertTrue(Screens.tab(app, 0) instanceof S01_MainTabListActivity);
		assertTrue(Screens.tab(app, 2) instanceof G03_ThemaGroup);
		assertTrue(Screens.tab(app, 3) instanceof S40_SortTabListActivity);

		// The splash is only requested by the main activity; Robolectric records the intent
		// without starting it.
		Intent splash = shadowOf((Activity) app).getNextStartedActivity();
		assertEquals(S00_SplashActivity.class.getName(), splash.getComponent().getClassName());
	}

	@Test
	public void splashSavesInstallAndClosesAfterOneSecond() {
		// Built without an intent, so the splash can be checked apart from the main activity.
		S00_SplashActivity splash = Robolectric.buildActivity(S00_SplashActivity.class).setup().get();
		assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean(S00_SplashActivity.IS_INSTALL, false));

		assertFalse(splash.isFinishing());
		// Nothing closes it before the delay, and one second of looper time is enough for it to
		// finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(splash.isFinishing());
	}
}
