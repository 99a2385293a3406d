/*
 * Shows the splash layout for about one second and then closes itself. On first launch it stores
 * true under IS_INSTALL in the default shared preferences. Both branches then call initialize,
 * which posts a delayed message whose handler calls finish().
 */
package kr.co.elvotra.voicebox;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import java.util.HashMap;

public class S00_SplashActivity extends Activity {
	public static final String IS_INSTALL = "IS_INSTALL";
	private static final String LOG_TAG = S00_SplashActivity.class.getSimpleName();
	StringBuffer json_data = new StringBuffer();
	HashMap<String, String> popupdata = new HashMap<String, String>();
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		if(isInstall() == false){
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean(IS_INSTALL, true);
			editor.apply();			
			initialize();
		}else{
			initialize();
			
		}

	}
	
	/**
	 * Reads the first-run flag, which defaults to false when it has never been written.
	 */
	private boolean isInstall() {
		return PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean(IS_INSTALL, false);
	}

	private void initialize() {

		// 일정 시간 후에 액티비티를 종료시킵니다.
		Handler mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				finish();
			}
		};
		// The message is delivered after 1000 ms; its what value of 0 is ignored by the handler.
		mHandler.sendEmptyMessageDelayed(0, 1000);

	}
	
}
