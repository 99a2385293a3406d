package kr.co.elvotra.voicebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/** Starts the app as Android would and finds what a user taps. */
final class Screens {

	static VoiceBoxActivity start() {
		return Robolectric.buildActivity(VoiceBoxActivity.class).setup().get();
	}

	/** Selects the tab (0 to 3) and returns the activity it runs. */
	static Activity tab(VoiceBoxActivity app, int index) {
		app.getTabHost().setCurrentTab(index);
		idle();
		return app.getLocalActivityManager().getActivity("Tab" + (index + 1));
	}

	/** The shown row of the list that holds the text. */
	static View row(ListActivity activity, String text) {
		ListView list = activity.getListView();
		for (int i = 0; i < list.getChildCount(); i++) {
			ArrayList<View> found = new ArrayList<View>();
			list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
			if (!found.isEmpty()) {
				return list.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + text);
	}

	/** Waits for the AsyncTasks started so far, then runs what they posted. */
	static void finishTasks() throws Exception {
		FutureTask<Void> after = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(after);
		after.get(10, TimeUnit.SECONDS);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
