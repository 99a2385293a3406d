/*
 * Creates one SoundManager when the process starts and exposes it through a public field. Memory
 * trimming releases its pool. renewSoundManager releases the current manager and builds and
 * initializes a replacement.
 */
package kr.co.elvotra.voicebox;

import android.annotation.SuppressLint;
import android.app.Application;

import kr.co.elvotra.parser.SoundManager;

/**
 * VoiceBox Application
 *
 */
public class VoiceBoxApplication extends Application {
    public SoundManager soundManager;
    
    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();
        soundManager = new SoundManager();
        soundManager.initSounds(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @SuppressLint("NewApi")
    @Override
    public void onTrimMemory(int level) {
        // The pool is released at any trim level and is not rebuilt here. Only renewSoundManager
        // rebuilds it.
        if (soundManager != null) {
            soundManager.soundPoolRelease();
        }
        super.onTrimMemory(level);
    }

    public void renewSoundManager() {
        // Relies on onCreate having set soundManager, since it is released here without a null
        // check.
        soundManager.soundPoolRelease();
        soundManager = new SoundManager();
        soundManager.initSounds(this);
    }
}
