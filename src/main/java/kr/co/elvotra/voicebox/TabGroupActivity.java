package kr.co.elvotra.voicebox;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;

/**
 * A tab that shows the screens of its child activities in turn. replaceView shows a child's decor
 * view and remembers the one before; back shows that one again. The shown view takes the focus,
 * so that its activity gets the keys.
 */
public abstract class TabGroupActivity extends ActivityGroup {

	private View currentView;
	private View previousView;

	/** Starts a child under the given id, replacing any child already running under it, and shows it. */
	public void startChild(String id, Intent intent) {
		replaceView(getLocalActivityManager().startActivity(id, intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView());
	}

	public void replaceView(View view) {
		previousView = currentView;
		currentView = view;
		setContentView(view);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	public void back() {
		if (previousView != null) {
			replaceView(previousView);
			previousView = null;
		}
	}
}
