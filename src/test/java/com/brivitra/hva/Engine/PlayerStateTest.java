/*
 * Checks the static PlayerState: its counters, its unlock lists, the achievement flags in its
 * unlocked array that they set, and whether progress survives newProcess. Tests reach in through
 * getState() to set counters directly and read private fields by reflection.
 */
package com.brivitra.hva.Engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brivitra.hva.Engine.types.MineType;
import com.brivitra.hva.Engine.types.SoldierAssaultType;
import com.ixmetro.framework.Ui.AppTest;

import org.junit.Test;

public class PlayerStateTest extends AppTest {
	@Test
	public void progressIsWrittenAsItChangesAndReadAtTheNextStart() throws Exception {
		// Each of these calls must persist on its own, because newProcess below stands for an app
		// restart and everything asserted afterwards has to be read back.
		PlayerState.incrementLevel();
		PlayerState.increaseKillCount();
		PlayerState.increaseKillCount();
		PlayerState.increaseWinCount();
		PlayerState.registerFailure(1);
		PlayerState.unlockMine();
		PlayerState.unlockDefender();
		PlayerState.unlockAchievement(12);

		newProcess();
		PlayerState state = PlayerState.getState();
		assertEquals(1, PlayerState.getLevel());
		assertEquals(2, PlayerState.getKillCount());
		assertEquals(1, PlayerState.getWinCount());
		// registerFailure(1) adds to index 1 of the failures array, so its first two entries read
		// {0, 1}.
		assertArrayEquals(new int[]{0, 1}, java.util.Arrays.copyOf(failures(state), 2));
		assertEquals(2, state.unlockedMines);
		assertEquals(3, state.unlockedDefenders);
		assertTrue(state.unlocked[12]);
		// Flag 2 comes from the first kill, as killsUnlockOneThresholdAtATime shows.
		assertTrue(state.unlocked[2]);
		assertFalse(state.unlocked[13]);
	}

	/**
	 * The failures array is private, so it is read by reflection.
	 */
	private static int[] failures(PlayerState state) throws Exception {
		java.lang.reflect.Field f = PlayerState.class.getDeclaredField("failures");
		f.setAccessible(true);
		return (int[]) f.get(state);
	}

	@Test
	public void theLastLevelUnlocksTheCampaignAchievementsInsteadOfAdvancing() {
		// At level 25, incrementLevel leaves the level at 25 and sets flags 0 and 17 instead.
		PlayerState.unlockAll();
		PlayerState.incrementLevel();
		assertEquals(25, PlayerState.getLevel());
		assertTrue(PlayerState.getState().unlocked[0]);
		assertTrue(PlayerState.getState().unlocked[17]);
	}

	@Test
	public void failuresUnlockTheirAchievements() {
		// A level number of 999 is expected to be accepted without error.
		PlayerState.registerFailure(999);
		for (int i = 0; i < 4; i++) PlayerState.registerFailure(2);
		// Four failures on level 2 leave flag 7 off, and the fifth sets it.
		assertFalse(PlayerState.getState().unlocked[7]);
		PlayerState.registerFailure(2);
		assertTrue(PlayerState.getState().unlocked[7]);
		for (int i = 0; i < 10; i++) PlayerState.registerFailure(i);
		// Ten failures on levels 0 to 9 leave flag 6 off, and the one on level 11 sets it.
		assertFalse(PlayerState.getState().unlocked[6]);
		PlayerState.registerFailure(11);
		assertTrue(PlayerState.getState().unlocked[6]);

		PlayerState.unlockAll();
		PlayerState.incrementLevel();
		// Unlike theLastLevelUnlocksTheCampaignAchievementsInsteadOfAdvancing, the failures
		// recorded above keep flag 17 unset when the last level is finished.
		assertFalse(PlayerState.getState().unlocked[17]);
	}

	@Test
	public void killsUnlockOneThresholdAtATime() {
		PlayerState.increaseKillCount();
		assertTrue(PlayerState.getState().unlocked[2]);
		// Setting the counter just below a threshold means the next kill reaches 500, which sets
		// flag 3 but not 4. Later, 999 goes to 1000, which sets flag 4.
		PlayerState.getState().killCount = 499;
		PlayerState.increaseKillCount();
		assertTrue(PlayerState.getState().unlocked[3]);
		assertFalse(PlayerState.getState().unlocked[4]);
		PlayerState.getState().killCount = 999;
		PlayerState.increaseKillCount();
		assertTrue(PlayerState.getState().unlocked[4]);
	}

	@Test
	public void unlocksStopAtTheEndOfTheirListsAndMinesComeFirst() {
		// Twenty calls each go past the ends of both lists, so the counts stop at 3 mines and 13
		// defenders.
		for (int i = 0; i < 20; i++) {
			PlayerState.unlockMine();
			PlayerState.unlockDefender();
		}
		EntityType[] all = PlayerState.getAvailableEntities();
		assertEquals(3 + 13, all.length);
		assertSame(MineType.type, all[0]);
		// Mines come first, so index 3 is the first defender.
		assertSame(SoldierAssaultType.type, all[3]);
	}

	@Test
	public void anAchievementPopsUpOnce() {
		PlayerState.unlockAchievement(5);
		assertEquals("Mow 'em Down", GameEngine.getCurrentAchievementPopup().name);
		GameEngine.dismissCurrentAchievementPopup();
		// Unlocking an achievement that is already held shows no popup again.
		PlayerState.unlockAchievement(5);
		assertNull(GameEngine.getCurrentAchievementPopup());
	}

	@Test
	public void withoutExternalStorageOnlyTheUnlockedLevelsAreListed() {
		// After one level is beaten, only days 1 and 2 are listed.
		PlayerState.incrementLevel();
		assertArrayEquals(new String[]{"San Francisco, CA - Day 1", "San Francisco, CA - Day 2"}, PlayerState.getAvailableLevels());
	}
}
