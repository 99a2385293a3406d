/*
 * Checks how a tapped main-list entry plays. A bundled clip loads through the app's SoundManager,
 * an entry with no bundled clip streams its voice_mp3 through a MediaPlayer, no network shows a
 * toast, and a trimmed sound pool is rebuilt on the next tap. AssetSoundPool records each
 * descriptor load and registers it under a path of its own, so the tests fire the load callback
 * with notifyPathLoaded and then count playbacks of that path.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;

import kr.co.elvotra.parser.SoundManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayTest.AssetSoundPool.class)
public class PlayTest {

	/**
	 * ShadowMediaPlayer serves this URL from the media info registered in tapStreamedEntry, so
	 * nothing is fetched.
	 */
	private static final String STREAM_URL = "http://localhost/voice.mp3";

	/** Robolectric's SoundPool loads no AssetFileDescriptor; this one keeps it under a name of its own. */
	@Implements(SoundPool.class)
	public static class AssetSoundPool extends ShadowSoundPool {
		/**
		 * Static, so loads made by any pool, including one rebuilt after a trim, land here. Tests
		 * clear the list before use.
		 */
		static final ArrayList<AssetFileDescriptor> loads = new ArrayList<AssetFileDescriptor>();
		static AssetSoundPool last;

		@Implementation
		protected int load(AssetFileDescriptor assetFileDescriptor, int priority) {
			loads.add(assetFileDescriptor);
			last = this;
			// The first load becomes clip1, the second clip2, and so on. Tests pass these names to
			// notifyPathLoaded.
			return load("clip" + loads.size(), priority);
		}
	}

	private S01_MainTabListActivity mainList() {
		return (S01_MainTabListActivity) Screens.tab(Screens.start(), 0);
	}

	@Test
	public void aBundledClipLoadsOncePlaysWhenLoadedAndPlaysAgainFromTheCache() throws Exception {
		AssetSoundPool.loads.clear();
		S01_MainTabListActivity main = mainList();
		Screens.row(main, "받아라!").performClick();
		// finishTasks waits for the background work the tap started and runs what it posted, and
		// only then is the load counted.
		Screens.finishTasks();
		assertEquals(1, AssetSoundPool.loads.size());
		try (AssetFileDescriptor clip = main.getAssets().openFd("raw/bruce/bruce_02.mp3")) {
			// Equal lengths tie the loaded descriptor to the bundled clip of this entry.
			assertEquals(clip.getLength(), AssetSoundPool.loads.get(0).getLength());
		}

		// Nothing plays until the load reports success. SoundManager's listener then plays the
		// loaded sample.
		AssetSoundPool.last.notifyPathLoaded("clip1", true);
		Screens.idle();
		assertEquals(1, AssetSoundPool.last.getPathPlaybacks("clip1").size());

		Screens.row(main, "받아라!").performClick();
		Screens.finishTasks();
		// Still one load: the second tap finds the key in SoundManager's map and plays the cached
		// id straight away, so clip1 now has two playbacks.
		assertEquals(1, AssetSoundPool.loads.size());
		assertEquals(2, AssetSoundPool.last.getPathPlaybacks("clip1").size());
	}

	private ShadowMediaPlayer tapStreamedEntry() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The stored entry's voice_mp3 is a URL rather than a bundled clip name.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt(S01_MainTabListActivity.appMainDataVersion, 1)
				.putString("스트림", "{\"title\":\"스트림\",\"voice_mp3\":\"" + STREAM_URL + "\"}").commit();
		// The stream gets a duration of 1000 ms and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(STREAM_URL), new ShadowMediaPlayer.MediaInfo(1000, 0));
		ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
		// Captures the shadow of any MediaPlayer the tap creates. It stays null if none is made.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = shadow);

		Screens.row(mainList(), "스트림").performClick();
		Screens.finishTasks();
		return created[0];
	}

	@Test
	public void anEntryWithNoBundledClipIsStreamed() throws Exception {
		ShadowMediaPlayer player = tapStreamedEntry();
		assertEquals(DataSource.toDataSource(STREAM_URL), player.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
	}

	@Test
	public void withNoActiveNetworkAToastShowsAndNothingStreams() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network the tap must show the toast and create no MediaPlayer.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertNull(tapStreamedEntry());
		assertEquals("네트워크 상태를 확인해 주세요.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theNextTapAfterATrimRebuildsTheSoundPool() throws Exception {
		AssetSoundPool.loads.clear();
		S01_MainTabListActivity main = mainList();
		VoiceBoxApplication application = (VoiceBoxApplication) main.getApplication();
		SoundManager trimmed = application.soundManager;
		// Trimming must release the current SoundManager's pool, which isSoundPoolRelease then
		// reports.
		application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
		assertTrue(trimmed.isSoundPoolRelease());

		Screens.row(main, "와!").performClick();
		Screens.finishTasks();
		// The tap finds the pool released and installs a new SoundManager before loading.
		assertNotSame(trimmed, application.soundManager);
		assertFalse(application.soundManager.isSoundPoolRelease());
		// loads was cleared at the start, so this first load in the new pool is clip1.
		assertEquals(1, AssetSoundPool.loads.size());
		AssetSoundPool.last.notifyPathLoaded("clip1", true);
		Screens.idle();
		assertTrue(AssetSoundPool.last.wasPathPlayed("clip1"));
	}
}
