package com.brivitra.cfg;

import com.brivitra.hva.Ui.MainMenuScreen;
import com.ixmetro.framework.Ui.EpicAchievementSystem;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.util.EpicLog;

public class EpicProjectConfig {
	
	/**
	 * True if this is a release mode build.
	 */
	public static final boolean isReleaseMode = true;
	
	/**
	 * On application start, we give you a chance to set up anything that your
	 * application needs to start up.
	 */
	public static void onApplicationStart () {
        // Every name here is loaded on a separate thread; EntityInstance plays
        // "sound_big_explosion" and "sound_grenade" by name, and both are in this list.
        final String [] soundsToPreload = {
                "sound_rifle_1", "sound_rifle_2", "sound_game_loss", "sound_game_won",
                "sound_achievement_unlocked", "sound_placement", "sound_button_click", "sound_alien_grunt_000",
                "sound_alien_grunt_001", "sound_alien_grunt_002", "sound_bulldozer", "sound_mine",
                "sound_shooter_attack", "sound_shooter_bullet_attack", "sound_alien_grunt_attack",
                "sound_alien_slash_1", "sound_alien_slash_2", "sound_effect_uncloak",
                "sound_flamethrower", "sound_grenade", "sound_missile", "sound_riot", "sound_shotgun", "sound_slug_attack",
                "sound_sniper", "sound_bazooka", "sound_death_ray", "sound_big_explosion", "sound_meteor"
        };	    
        // The achievement system is set up on the calling thread, so it is ready before this
        // method returns.
        EpicAchievementSystem.initialize();
        EpicLog.v("Application initialized, preloading sounds on new thread.");
        // Sound loading runs on its own thread so startup does not wait for it. The array is final
        // so the anonymous Runnable can capture it.
        new Thread ( new Runnable () {
            public void run ()
            {
                EpicSoundManager.preload ( soundsToPreload );
            }
        }).start();     
	}
	
	/**
	 * This function should return the initial EpicScreen object that you want
	 * your application to start with.
	 * 
	 * @return the instance of EpicScreen you want on the initial startup.
	 */
	public static EpicScreen getInitialScreenObject () {
		// Each call builds a new screen instance.
		return new MainMenuScreen();
	}

}
