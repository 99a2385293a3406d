/*
 * Plays one voice clip on a background thread, then notifies a callback. The constructor takes the
 * application's SoundManager and renews it if its sound pool was released. doInBackground builds
 * an asset path from the voice or sort model and plays it through SoundManager. If that asset
 * cannot be opened, it streams the model's voice_mp3 with a MediaPlayer via playUrl, after a
 * connectivity check on API 23 and later. onPostExecute then hands the params map to the callback.
 */
package kr.co.elvotra.voicebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

import kr.co.elvotra.parser.S26_VoiceDataModel;
import kr.co.elvotra.parser.S42_SortDataModel;
import kr.co.elvotra.parser.SoundManager;
import kr.co.elvotra.voicebox.VoiceBoxApplication;

public class SoundManagerAsynckTask extends AsyncTask<String, String, Boolean> {

	private final String LOG_TAG = getClass().getSimpleName();

	private SoundManager soundManager;
	private S26_VoiceDataModel voiceDataModel;
	private S42_SortDataModel allDataModel;
	private Activity activity;
	private Callback callback;
	/**
	 * Passed to the callback. The doInBackground varargs parameter of the same name shadows this
	 * field, so nothing there writes to it.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	/**
	 * Created only on the streaming path, and released on completion, error or setup failure.
	 */
	private MediaPlayer mediaPlayer ;

	public SoundManagerAsynckTask(Activity activity, S26_VoiceDataModel voiceDataModel, S42_SortDataModel allDataModel, Callback callback){
		this.activity = activity;
		this.allDataModel = allDataModel;
		this.voiceDataModel = voiceDataModel;
		this.soundManager = ((VoiceBoxApplication)activity.getApplication()).soundManager;
		this.callback = callback;
		// The field is read again after renewing so the task holds the new instance, not the
		// released one.
		if(soundManager.isSoundPoolRelease()){
			((VoiceBoxApplication)activity.getApplication()).renewSoundManager();
			soundManager = ((VoiceBoxApplication)activity.getApplication()).soundManager;
		}
    }

	@Override
	protected void onPostExecute(Boolean result) {
		// Runs after every outcome, since doInBackground always returns true and catches every error.
		callback.callback(params);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(String ... params) {
		try{
			String url = null;
			if(voiceDataModel != null){
				// The path segment comes from caracterName, then charater_name, then themaData,
				// whichever is first non-null and non-empty; caracterName "a" with voice_mp3 "b"
				// gives "raw/a/b.mp3".
				if(!TextUtils.equals(voiceDataModel.getCaracterName(), null) && !TextUtils.equals(voiceDataModel.getCaracterName(), "")) {
					url = "raw/"+voiceDataModel.getCaracterName()+"/"+voiceDataModel.getVoice_mp3()+".mp3";
				} else if (!TextUtils.equals(voiceDataModel.getCharater_name(), null) && !TextUtils.equals(voiceDataModel.getCharater_name(), "")) {
					url = "raw/"+voiceDataModel.getCharater_name()+"/"+voiceDataModel.getVoice_mp3()+".mp3";
				} else if(!TextUtils.equals(voiceDataModel.getThemaData(), null) && !TextUtils.equals(voiceDataModel.getThemaData(), "")) {
					url = "raw/"+voiceDataModel.getThemaData()+"/"+voiceDataModel.getVoice_mp3()+".mp3";
				} else if(TextUtils.equals(voiceDataModel.getThemaData(), null) && TextUtils.equals(voiceDataModel.getCaracterName(), null)) {
					url = voiceDataModel.getVoice_mp3();
				}
			}
			// A sort model with a non-null charater_name overrides any path built from the voice
			// model.
			if(allDataModel != null && allDataModel.getCharater_name() != null) {
				url = "raw/"+allDataModel.getCharater_name()+"/"+allDataModel.getVoice_mp3()+".mp3";
			}
			if(url != null){
				try {
					// openFd throws when the path is not a bundled asset, which sends control to
					// the streaming branch.
					AssetFileDescriptor assetFileDescriptor = activity.getAssets().openFd(url);
					soundManager.addSoundAndPlay(url, assetFileDescriptor);
				} catch (Exception e){
					// Not a bundled asset: stream it instead, unless there is clearly no network
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
						if (cm != null) {
							// A null capabilities result means there is no active network, so a
							// toast is shown instead of streaming.
							NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
							if (capabilities == null) {
								// The toast is posted to the UI thread because doInBackground runs
								// on a worker thread.
								activity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(activity, "네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
									}
								});
							} else {
								playUrl();
							}
						} else {
							playUrl();
						}
					} else {
						playUrl();
					}
				}
			}

		} catch (IllegalArgumentException e) {
			Log.i("ArgumentException", e + "");
		} catch (IllegalStateException e) {
			Log.i("IllegalStateException", e + "");
		} catch (Exception e) {
			Log.i("Exception", e + "");
		}

		return true;
	}

	private void playUrl() {
		try{
			// The source order matches doInBackground, but the voice model's voice_mp3 is taken
			// directly as the stream location.
			String url = allDataModel != null && allDataModel.getCharater_name() != null ? allDataModel.getVoice_mp3() : voiceDataModel.getVoice_mp3();

			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(url);
			// Playback starts only once asynchronous preparation finishes, so prepareAsync does
			// not block this thread.
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					mediaPlayer.start();
				}
			});
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					Toast.makeText(activity, "네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
					// Returning false makes MediaPlayer also call the completion listener, which
					// releases the player.
					return false;
				}
			});
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
		}catch (Exception e){
			// Setup failed before the completion listener could release the player, so it is
			// released here, and the user is told as for a playback error.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(activity, "네트워크 상태를 확인해 주세요.", Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
