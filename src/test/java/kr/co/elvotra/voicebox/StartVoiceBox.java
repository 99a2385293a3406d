/*
 * Starts the real app on Robolectric as a runnable demo rather than a check, since it asserts
 * nothing. It starts the main activity, then the splash it launched, and lets the splash's
 * one-second delay pass. It then prints the text of each of the four tabs and draws the characters
 * tab into a PNG.
 */
package kr.co.elvotra.voicebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app on Robolectric as Android would: `mvn test -Dtest=StartVoiceBox`. Prints what each
 * tab shows and writes target/voicebox.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartVoiceBox {

	@Test
	public void start() throws Exception {
		VoiceBoxActivity activity = Robolectric.buildActivity(VoiceBoxActivity.class).setup().get();
		// The splash is not run by Robolectric on its own, so its intent is taken from the main
		// activity and built by hand.
		Intent splash = shadowOf((Activity) activity).getNextStartedActivity();
		S00_SplashActivity splashActivity = Robolectric.buildActivity(S00_SplashActivity.class, splash).setup().get();
		// Advances the main looper one second so the splash's delayed work runs and isFinishing
		// can report true.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("splash " + splash.getComponent().getShortClassName() + " closed: " + splashActivity.isFinishing());

		TabHost tabHost = activity.getTabHost();
		for (int tab = 0; tab < 4; tab++) {
			tabHost.setCurrentTab(tab);
			// Runs any work the tab switch posted before its view is printed.
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + tabHost.getCurrentTabTag());
			print(tabHost.getCurrentView());
		}

		tabHost.setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		// The decor view already has a size because setup() laid it out; with zero width or
		// height, createBitmap would throw.
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, so target must already exist.
		try (FileOutputStream out = new FileOutputStream("target/voicebox.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/voicebox.png");
	}

	/** Prints the words of every text view and button, and of every row a list's adapter holds. */
	private static void print(View view) {
		// ListView is tested before ViewGroup because it is one, and its children hold only the
		// attached rows.
		if (view instanceof ListView) {
			ListView list = (ListView) view;
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// Builds a fresh row for each adapter position, with no recycled view, so every
				// row's text is printed.
				print(list.getAdapter().getView(i, null, list));
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println("  " + ((TextView) view).getText());
		}
	}
}
