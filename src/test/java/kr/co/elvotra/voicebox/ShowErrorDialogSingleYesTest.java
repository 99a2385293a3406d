/*
 * Checks that ShowErrorDialogSingleYes shows its message as soon as it is built and reports true
 * exactly once, whether closed by its button or by back. Each test builds a plain activity, takes
 * the dialog Robolectric saw last and records every reported value.
 */
package kr.co.elvotra.voicebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShowErrorDialogSingleYesTest {

	/**
	 * Holds one element per callback, so its size shows how many times the callback ran.
	 */
	private final ArrayList<Boolean> reported = new ArrayList<Boolean>();

	private AlertDialog show() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Building the object alone must show the dialog. The list's add receives each reported
		// value.
		new ShowErrorDialogSingleYes(activity, "연결 실패", reported::add);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("연결 실패", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void okClosesAndReportsTrue() {
		AlertDialog dialog = show();
		assertEquals("확인", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The button's dismiss goes through the main looper, so the looper runs before the check.
		Screens.idle();
		assertFalse(dialog.isShowing());
		assertEquals(1, reported.size());
		assertTrue(reported.get(0));
	}

	@Test
	public void onlyBackClosesAndReportsTrueOnce() {
		AlertDialog dialog = show();
		// A volume key must neither close the dialog nor report anything.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(dialog.isShowing());
		assertTrue(reported.isEmpty());

		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Back closes the dialog and reports true, the same value as the button.
		assertFalse(dialog.isShowing());
		assertEquals(1, reported.size());
		assertTrue(reported.get(0));
	}
}
