package kr.co.elvotra.parser;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;

/**
 * Plays bundled clips through one SoundPool. Each clip is loaded once under its key and played as
 * soon as its load completes; a clip already loaded plays straight away.
 */
public class SoundManager {

	private static final int MAX_STREAMS = 4;

	private SoundPool soundPool;
	private final HashMap<String, Integer> soundMap = new HashMap<String, Integer>();
	private boolean release;

	public void initSounds(Context context) {
		soundPool = new SoundPool(MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool pool, int sampleId, int status) {
				if (status == 0) {
					play(sampleId);
				}
			}
		});
	}

	public void addSoundAndPlay(String key, AssetFileDescriptor assetFileDescriptor) {
		Integer soundId = soundMap.get(key);
		if (soundId != null) {
			play(soundId);
		} else {
			soundMap.put(key, soundPool.load(assetFileDescriptor, 1));
		}
		try {
			assetFileDescriptor.close();
		} catch (IOException e) {
		}
	}

	private void play(int soundId) {
		soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
	}

	public void soundPoolRelease() {
		soundPool.release();
		soundMap.clear();
		release = true;
	}

	public boolean isSoundPoolRelease() {
		return release;
	}
}
