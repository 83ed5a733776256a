/*
 * Plays sound effects and background music from resource names that EpicImages.lookup resolves to
 * ids. Effects go through one shared SoundPool of up to 16 streams, and soundBoard caches the pool
 * id for each name so a resource loads once. Music uses a single looping MediaPlayer that each
 * playMusic call replaces. soundEnabled gates only new playback.
 */
package com.ixmetro.framework.Ui;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.ixmetro.framework.util.EpicLog;

import java.util.Hashtable;

public class EpicSoundManager {
	private static final int MAX_CONCURRENT_STREAMS = 16;
	public static boolean soundEnabled = true;

	private static Hashtable<String, Integer> soundBoard = new Hashtable<String, Integer>();
	private static SoundPool soundPool = new SoundPool(MAX_CONCURRENT_STREAMS, AudioManager.STREAM_MUSIC, 0);
	private static MediaPlayer mp;

	/**
	 * Loads the sound on first use and caches its pool id, sharing the cache with preload.
	 */
	private static int getSoundId(String resId) {
		if(!soundBoard.containsKey(resId)) {
			int id = EpicImages.lookup(resId);
			int epicSoundResource = soundPool.load(EpicApplication.getAndroidContext(), id, 1);	
			soundBoard.put(resId, epicSoundResource);
			EpicLog.v("Sound " + resId + " loaded into id=" + epicSoundResource);
		}

		return soundBoard.get(resId);
	}

	public static void playMusic(String name) {
		// Any current track stops and is released first, so a null name or disabled sound leaves
		// no music playing.
		if(mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
		if(name == null || !soundEnabled) return;
		int resourceExtern = EpicImages.lookup(name);
		mp = MediaPlayer.create(EpicApplication.getAndroidContext(), resourceExtern);
		if (mp != null) {
			mp.start();
			mp.setLooping(true);
		}
	}

	public static void playSound(String name) {
		if(soundEnabled) {
			int id = getSoundId(name);
			// Full volume on both channels, priority 0, no loop, normal rate; play returns 0 when
			// it fails, for instance if the sample has not finished loading.
			int ret = soundPool.play(id, 1f, 1f, 0, 0, 1.0f);
			if(ret == 0) EpicLog.e("EpicSoundManager.playSound() - Problem playing " + name);
		}
	}

    /**
     * Loading ahead of time avoids the first playSound call reaching a sample that is still
     * loading.
     */
    public static void preload(String[] sounds) {
    	EpicLog.v("EpicSoundManager.preload()");
    	for(int i=0;i<sounds.length;i++) {
    		if(!soundBoard.containsKey(sounds[i])) {
    			int id = EpicImages.lookup(sounds[i]);
    			int epicSoundResource = soundPool.load(EpicApplication.getAndroidContext(), id, 1);	
    			soundBoard.put(sounds[i], epicSoundResource);
    			EpicLog.v("Sound " + sounds[i] + " preloaded into id=" + epicSoundResource);
    		}
    	}
    }

    /**
     * Turning sound off does not stop music already playing; it only blocks later playMusic and
     * playSound calls.
     */
    public static void toggleSounds() {soundEnabled = !soundEnabled;}
}
