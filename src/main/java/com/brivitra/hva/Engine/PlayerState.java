/*
 * Keeps the player's lasting progress in one lazily created static instance: campaign level, kill
 * and win totals, failures per level, unlocked achievements, how many mines and defenders are
 * unlocked, and the video-tutorial choice. Every static method reaches that instance through
 * getState(), which on first use either reads it from the file named by PLAYER_STATE_FILE_NAME or
 * builds a new one. Most mutators end with saveState(), which writes the same instance back
 * through classType. Unlocks go to EpicAchievementSystem, whose fallback plays a sound and hands
 * the popup to GameEngine.
 */
package com.brivitra.hva.Engine;

import android.os.Environment;

import com.ixmetro.framework.Ui.EpicAchievement;
import com.ixmetro.framework.Ui.EpicAchievementSystem;
import com.ixmetro.framework.Ui.EpicApplication;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;
import com.ixmetro.framework.util.EpicLog;

import java.io.File;
import java.io.FileFilter;
import java.util.Vector;

public class PlayerState implements EpicSerializableClass {
	private static final String PLAYER_STATE_FILE_NAME = "hva_state";
	/**
	 * Shared instance behind every static method; it stays null until getState() or
	 * initializeState() fills it.
	 */
	static PlayerState savedState;
	public static final int UNLIMITED_LEVEL_REQUIREMENT = 6;
	
	/**
	 * One flag per entry of Achievements.achievements, indexed by the same number that
	 * unlockAchievement and updateAchievement receive.
	 */
	public boolean unlocked[] = new boolean[(Achievements.achievements.length)];
	/**
	 * One counter per campaign level, indexed by level number in registerFailure and summed by
	 * getFailures().
	 */
	private int[] failures = new int[LevelDefinition.LevelFactory.getLevelCount()];
	public int killCount;
	public int winCount;
	/**
	 * A new state starts as true, and the saved value replaces it on load.
	 */
	public boolean declinedVideo = true;

	/**
	 * Zero-based index of the highest unlocked campaign level, so level 2 means levels 0, 1 and 2
	 * are playable.
	 */
	private int level = 0;
	/**
	 * Counts of the leading entries of EntityType.allMines and allDefenders that are available;
	 * getAvailableMines and getAvailableDefenders copy exactly that prefix.
	 */
	public int unlockedMines = 1;
	public int unlockedDefenders = 2;

	public static void setDeclineVideoTutorial(boolean declined) {
		getState().declinedVideo = declined;
		saveState();
	}
	
	public static PlayerState getState() {
		if (savedState == null) {
			initializeState();
		}
		return savedState;
	}

	/**
	 * Replaces savedState whether or not it is already set, so calling it again drops any
	 * in-memory changes that have not been saved.
	 */
	public static void initializeState() {
		if (EpicApplication.isExistsFile(PLAYER_STATE_FILE_NAME)) {
			EpicLog.i("PlayerState - Loading Player State");
			savedState = (PlayerState)EpicApplication.readFile(PLAYER_STATE_FILE_NAME, classType);
		}else{
			EpicLog.i("PlayerState - Creating New Player State");

			savedState = new PlayerState();
		}
	}

	/**
	 * Writes the shared instance; every caller here runs getState() first, so savedState is
	 * already loaded.
	 */
	static void saveState() {
		EpicLog.i("PlayerState - Saving Player State");
		EpicApplication.writeFile(PLAYER_STATE_FILE_NAME, savedState, classType);
	}

	public static int getWinCount() {
		return getState().winCount;
	}

	public static int getKillCount() {
		return getState().killCount;
	}

	public static int getLevel() {
		return getState().level;
	}

	/**
	 * Private, so instances come only from initializeState() and classType.serialize().
	 */
	private PlayerState() {
		super();
	}
	
	/**
	 * Returns custom level names first, each with a "[C] " prefix, then the standard level names 0
	 * through level. For example, files moon.hva and dune.hva with level 1 give "[C] moon", "[C]
	 * dune" and the names of levels 0 and 1, with the custom order taken from listFiles.
	 */
	public static String[] getAvailableLevels() {
		Vector<String> levelNames = new Vector<String>();
		
		// Attempt to load levels from SD card storage
		
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state) ||
			Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// Yes, we have SD access, so load custom levels
			EpicLog.i("SD card mounted for levels.");
		     File sdCustom = new File(Environment.getExternalStorageDirectory()+"/hva");
		     if(sdCustom.exists()) {
		    	 File[] nameFiles = sdCustom.listFiles(new FileFilter() {					
					@Override
					public boolean accept(File pathname) {
						return pathname.getName().endsWith(".hva");
					}
				});
		    	 
		    	 // listFiles returns null when the directory can't be read
		    	 if(nameFiles != null) {
		    		 for(File f : nameFiles) {
		    			 // Cuts the name at the first ".hva", so "moon.hva" becomes "[C] moon".
		    			 levelNames.add("[C] " + f.getName().substring(0, f.getName().indexOf(".hva")));
		    		 }
		    		 EpicLog.i("Found " + nameFiles.length + " custom levels in /hva.");
		    	 }
		     }
		     else {
		    	 // When the folder is missing this call only tries to create it, and no custom
		    	 // levels are listed until a later call.
		    	 EpicLog.w("/hva does not exist on SD card. Creating...");
		    	 try {
		    		 sdCustom.mkdir();
		    	 }
		    	 catch(SecurityException e) {
		    		 EpicLog.e(e.toString());
		    	 }
		     }
		}
		else {
			// SD card unavailable
			EpicLog.w("SD card not available for custom levels.");
		}
		
		// Collect standard levels
		
		int total = getState().level + 1;
		// level is zero-based, so the count is one more: level 0 lists one standard level.
		EpicLog.w("" + total + " normal levels.");
		for(int i = 0; i < total; i++) levelNames.add(LevelDefinition.LevelFactory.getLevel(i).name);
		 
		// Copy vector into string array
		
		String[] names = new String[levelNames.size()];
		for(int i = 0; i < names.length; i++) names[i] = levelNames.elementAt(i);
		
		return names;
	}

	public static void incrementLevel() {
		// At the last level, level stays put and the campaign-complete unlocks fire instead. With
		// 10 levels and level 9, 9+1 >= 10, so achievement 0 unlocks, and 17 also unlocks if no
		// failures were ever registered.
		if (getState().level + 1 >= LevelDefinition.LevelFactory.getLevelCount()) {
			PlayerState.unlockAchievement(0);
			if (PlayerState.getState().getFailures() == 0) PlayerState.unlockAchievement(17);
		} else {
			getState().level++;
		}

		saveState();
	}

	/**
	 * Sums failures across all levels; registerFailure and incrementLevel use this total.
	 */
	private int getFailures() {
		int total = 0;

		for (int i = 0; i < failures.length; i++) {
			total += failures[i];
		}

		return total;
	}

	public int getUnlockedCharacters() {
		return unlockedDefenders + unlockedMines;
	}

	/**
	 * Caps the count at the number of defenders, but still saves when nothing changed.
	 */
	public static void unlockDefender() {
		if (getState().unlockedDefenders < EntityType.allDefenders.length) {
			getState().unlockedDefenders += 1;
		}

		saveState();
	}

	public static void unlockMine() {
		if (getState().unlockedMines < EntityType.allMines.length) {
			getState().unlockedMines += 1;
		}

		saveState();
	}

	/**
	 * Returns at once for an achievement that is already unlocked. This is why repeat calls from
	 * the counters below are harmless.
	 */
	public static void unlockAchievement(final int which) {
		if(!getState().unlocked[which]) {
			final EpicAchievement achievement = Achievements.achievements[which];
			EpicLog.i("PlayerState.unlockAchievement(" + which + ") - " + achievement.name);
			// The flag is set before the system call, so a second unlock of the same index from
			// inside that call does nothing.
			getState().unlocked[which] = true;

			/**
			 * Unlock the achievement through the achievement system; the
			 * fallback method plays the sound and shows the popup
			 */
			EpicAchievementSystem.unlockAchievement(achievement, new EpicAchievementSystem.EpicAchievementFallbackMethod() {
				public void popupAchievement(EpicAchievement achievement,
						boolean alreadyDisplayed) {
					// The sound plays every time the fallback runs; only the in-game popup is
					// skipped when the system has already shown it.
					EpicSoundManager.playSound("sound_achievement_unlocked");
					// If it was already handled by the achievement system, don't handle it twice
					if (!alreadyDisplayed) {
						GameEngine.setAchievementPopup(achievement);
					}
				}
			});

			// Save
			saveState();
		}
	}

	/**
	 * Raises every count to its maximum and the level to the last index. This only changes memory;
	 * the values reach the file at the next saveState() call.
	 */
	public static void unlockAll() {
		getState().unlockedDefenders = EntityType.allDefenders.length;
		getState().unlockedMines = EntityType.allMines.length;
		getState().level = LevelDefinition.LevelFactory.getLevelCount() - 1;
	}

	/**
	 * Copies the first unlockedMines entries of allMines, which relies on unlockedMines not
	 * exceeding that array's length, as unlockMine and unlockAll keep it.
	 */
	public static EntityType[] getAvailableMines() {
		EntityType[] types = new EntityType[getState().unlockedMines];

		for (int pos = 0; pos < getState().unlockedMines; pos++) {
			types[pos] = EntityType.allMines[pos];
		}

		return types;
	}

	public static EntityType[] getAvailableDefenders() {
		EntityType[] types = new EntityType[getState().unlockedDefenders];

		for (int pos = 0; pos < getState().unlockedDefenders; pos++) {
			types[pos] = EntityType.allDefenders[pos];
		}

		return types;
	}
	
	public EpicSerializableClassType getClassType() {
		return classType;
	}

	public static void restartCampaign() {
		getState().level = 0;
		saveState();
	}

	/**
	 * Converts a 0-to-1 fraction into a percent for the system, so 0.42 becomes 42. Unlocked
	 * achievements are skipped.
	 */
	public static void updateAchievement(int which, float progress) {
		if(getState().unlocked[which]) return;

		EpicAchievement achievement = Achievements.achievements[which];

		EpicAchievementSystem.updateAchievement(achievement, 100.0f * progress);
	}

	/**
	 * Mines come first, followed by defenders, so a defender's index is offset by the mine count.
	 */
	public static EntityType[] getAvailableEntities() {
		EntityType[] mines = PlayerState.getAvailableMines();
		EntityType[] defenders = PlayerState.getAvailableDefenders();
		EntityType[] all = new EntityType[mines.length + defenders.length];

		for (int i = 0; i < mines.length; i++) {
			all[i] = mines[i];
		}

		for (int j = 0; j < defenders.length; j++) {
			all[mines.length + j] = defenders[j];
		}

		return all;
	}

	public static void increaseWinCount() {
		PlayerState state = PlayerState.getState();
		state.winCount += 1;

		// The 100th win unlocks achievement 13; before that progress is reported, so 37 wins gives
		// 0.37, or 37 percent.
		if (state.winCount > 99) {
			PlayerState.unlockAchievement(13);
		} else {
			PlayerState.updateAchievement(13, (state.winCount/100.0f));
		}

		PlayerState.saveState();
	}

	public static void increaseKillCount() {
		PlayerState state = PlayerState.getState();
		state.killCount += 1;

		// Only the highest bracket reached is unlocked on each call: kill 1 unlocks 2, kill 500
		// unlocks 3, kill 1000 unlocks 4. Later kills in a bracket hit unlockAchievement's early
		// return.
		if (state.killCount > 999) {
			PlayerState.unlockAchievement(4);
		} else if (state.killCount > 499) {
			PlayerState.unlockAchievement(3);
		} else if (state.killCount > 0) {
			PlayerState.unlockAchievement(2);
		}
	}

	/**
	 * readFile and writeFile both use this one routine, and each call passes the current value and
	 * takes back the stored one. So the sequence of serialize calls is the saved layout, and
	 * reordering them would misalign fields in existing files. A null object means a load into a
	 * fresh state.
	 */
	public static final EpicSerializableClassType classType = new EpicSerializableClassType() {
		public EpicSerializableClass serialize(EpicSerializationStream stream,
				EpicSerializableClass object) {
			PlayerState state = object == null ? new PlayerState() : (PlayerState)object;

			state.level = stream.serializeInt32(state.level);
			state.killCount = stream.serializeInt32(state.killCount);
			state.winCount = stream.serializeInt32(state.winCount);
			state.failures = stream.serializeIntArray(state.failures);
			state.unlocked = stream.serializeBoolArray(state.unlocked);
			state.unlockedMines = stream.serializeInt32(state.unlockedMines);
			state.unlockedDefenders = stream.serializeInt32(state.unlockedDefenders);
			state.declinedVideo = stream.serializeBool(state.declinedVideo);

			return state;
		}
	};

	public static void registerFailure(int levelNumber) {
		// Unlimited mode returns before indexing failures, because that array is sized only for
		// campaign levels.
		if (levelNumber == LevelDefinition.LEVEL_UNLIMITED_MODE) return;
		PlayerState state = PlayerState.getState();

		state.failures[levelNumber]++;

		// The fifth failure on a single level unlocks achievement 7.
		if (state.failures[levelNumber] > 4) {
			PlayerState.unlockAchievement(7);
		}

		// A total above 15 unlocks achievement 6; otherwise progress is total/15, so 6 failures
		// reports 0.4, or 40 percent.
		if (state.getFailures() > 15) {
			PlayerState.unlockAchievement(6);
		} else {
			PlayerState.updateAchievement(6, ((float)state.getFailures())/15.0f );
		}

		saveState();
	}

	public static final String KILL_COUNT_LEADERBOARD_ID = "582554";
	public static final String WIN_COUNT_LEADERBOARD_ID = "527734";
	public static final String UNLIMITED_KILL_COUNT_LEADERBOARD_ID = "640774";
}
