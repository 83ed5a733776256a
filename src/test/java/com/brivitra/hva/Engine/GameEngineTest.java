/*
 * Drives the game engine directly through its static fields and methods. Each test builds a level
 * with play or construct, adds aliens and defenders by hand, steps ticks, and then checks
 * positions, hit points, credits, kills, unlocked achievement slots and saved games. Defenders go
 * in either through insertDefender or through place, which clicks a cell the way a player would.
 * Achievements are checked by index in the player state's unlocked array.
 */
package com.brivitra.hva.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brivitra.hva.Engine.types.AlienSpaceshipType;
import com.brivitra.hva.Engine.types.AlienType;
import com.brivitra.hva.Engine.types.DeathRayType;
import com.brivitra.hva.Engine.types.MineType;
import com.brivitra.hva.Engine.types.ShooterType;
import com.brivitra.hva.Engine.types.SoldierAssaultType;
import com.brivitra.hva.Engine.types.StealthDetectorType;
import com.ixmetro.framework.Ui.AppTest;
import com.ixmetro.framework.Ui.EpicApplication;

import org.junit.Test;

public class GameEngineTest extends AppTest {
	/** A level whose one inserter waits long enough that only the test's aliens are on the field. */
	private static void play(int levelNumber, EntityType... defenders) {
		PlayerState.getState().declinedVideo = false;
		GameEngine.construct(new LevelDefinition(levelNumber, "Test", 6, new AttackerInserter[]{
				new AttackerPeriodicInserter(AlienType.type, 1, 100000, 1)}, "bg_stage001"), defenders);
		// Tests count from this amount: the energy test expects 150 plus one collected 25 to give
		// 175.
		GameEngine.setCredits(150);
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++) GameEngine.tick();
	}

	private static EntityInstance alien(int row) {
		// Right after insertAttacker, which is the only way this is used, lastElement is the alien
		// just inserted.
		return GameEngine.gridRows[row].alienEntities.lastElement();
	}

	private static void place(int index, int col, int row) {
		// Selects a defender slot by index, then clicks the cell as a player would.
		GameEngine.setCurrentDefenderTypeSelection(index);
		GameEngine.onPlayerClickSquare(col, row);
	}

	@Test
	public void aliensWalkFightAndDie() {
		play(3, SoldierAssaultType.type);
		GameEngine.insertDefender(MineType.type, 5, 1);
		GameEngine.insertAttacker(AlienType.type, 1, false, false);
		EntityInstance walker = alien(1);
		EntityInstance mine = GameEngine.grid.get(5, 1).contents;
		tick(10);
		// Ten ticks in, the alien is already left of where cell 10 starts.
		assertTrue(walker.tix_x < HelperMethods.cell2tix(10));
		while (HelperMethods.tix2cell(walker.tix_x) > 5) tick(1);
		// The alien has reached the mine's column. Over the next ten ticks it stays put and the
		// mine drops from 300 to 280, 2 hit points a tick.
		int x = walker.tix_x;
		tick(10);
		assertEquals(x, walker.tix_x);
		assertEquals(300 - 10 * 2, mine.hitPoints);
		while (GameEngine.grid.get(5, 1).contents != null) tick(1);
		// Two ticks after the mine is gone, the alien is walking left again.
		tick(2);
		assertTrue(walker.tix_x < x);

		// A second row checks a kill: a soldier at column 2 has up to 400 ticks to shoot down an
		// alien entering row 3.
		GameEngine.insertDefender(SoldierAssaultType.type, 2, 3);
		GameEngine.insertAttacker(AlienType.type, 3, false, false);
		for (int i = 0; i < 400 && GameEngine.levelKills == 0; i++) tick(1);
		assertEquals(1, GameEngine.levelKills);
		assertEquals(1, PlayerState.getKillCount());
		// The first kill counts for both the level and the player, and it raises the First Blood
		// popup.
		assertEquals("First Blood", GameEngine.getCurrentAchievementPopup().name);
	}

	@Test
	public void eachRowsDeathRayFiresOnceThenTheRowIsOpen() {
		// With no defenders, the alien reaches row 0's death ray and is killed by it; four rays
		// are left afterwards.
		play(3);
		GameEngine.insertAttacker(AlienType.type, 0, false, false);
		for (int i = 0; i < 600 && GameEngine.levelKills == 0; i++) tick(1);
		assertEquals(1, GameEngine.levelKills);
		assertEquals(4, GameEngine.deathRays);
		tick(40);
		// Forty ticks later, row 0's ray cell is empty while row 1 still holds its ray.
		assertNull(GameEngine.grid.get(0, 0).contents);
		assertSame(DeathRayType.type, GameEngine.grid.get(0, 1).contents.type);

		GameEngine.insertAttacker(AlienType.type, 0, false, false);
		// A second alien in row 0 meets no ray and the game is lost, with the kill count
		// unchanged.
		for (int i = 0; i < 600 && GameEngine.state == GameEngine.STATE_CORE_GAMEPLAY; i++) tick(1);
		assertEquals(GameEngine.STATE_GAME_LOST, GameEngine.state);
		assertEquals(1, GameEngine.levelKills);
	}

	@Test
	public void placementNeedsCreditsAndNoFallingMeteor() {
		play(3, ShooterType.type, SoldierAssaultType.type);
		// 100 credits are not enough for slot 1, so the click places nothing and spends nothing.
		GameEngine.setCredits(100);
		place(1, 3, 3);
		assertNull(GameEngine.grid.get(3, 3).contents);
		assertEquals(100, GameEngine.getCredits());

		// A falling meteor at column 4, row 2 blocks placement there. One row down the soldier is
		// placed, 100 - 50 leaves 50 credits, and slot 2 is deselected.
		GameEngine.insertMeteor(4, 2);
		place(2, 4, 2);
		assertNull(GameEngine.grid.get(4, 2).contents);
		place(2, 4, 3);
		assertSame(SoldierAssaultType.type, GameEngine.grid.get(4, 3).contents.type);
		assertEquals(50, GameEngine.getCredits());
		assertFalse(GameEngine.isCurrent(2));

		// Slot 0 clicked on an empty cell spends nothing and stays selected.
		place(0, 6, 1);
		assertEquals(50, GameEngine.getCredits());
		assertTrue(GameEngine.isCurrent(0));
	}

	@Test
	public void energyRisesFromTheGroundEvery150TicksAndATapCollectsIt() {
		play(3);
		// After 149 ticks nothing has risen; tick 150 brings one energy item.
		tick(149);
		assertEquals(0, clickables());
		tick(1);
		assertEquals(1, clickables());
		// Clicking every cell that holds a clickable collects it, giving 150 + 25 = 175 credits.
		for (int row = 0; row < 5; row++) {
			for (int col = 0; col < 10; col++) {
				if (GameEngine.grid.get(col, row).clickables.size() > 0) GameEngine.onPlayerClickSquare(col, row);
			}
		}
		assertEquals(175, GameEngine.getCredits());
		assertEquals(0, clickables());

		// The next item rises 150 ticks later and is gone 61 ticks after that without being
		// collected.
		tick(150);
		assertEquals(1, clickables());
		tick(61);
		assertEquals(0, clickables());
	}

	private static int clickables() {
		int n = 0;
		for (GameEngineRow row : GameEngine.gridRows) n += row.clickableEntities.size();
		return n;
	}

	@Test
	public void meteorsBlastAliensAndDefendersAroundWhereTheyFall() {
		play(3);
		GameEngine.insertDefender(SoldierAssaultType.type, 5, 2);
		GameEngine.insertAttacker(AlienType.type, 3, false, false);
		// The alien is placed one row below and one column right of the meteor's cell at column 5,
		// row 2, where the soldier stands.
		alien(3).setPosition(HelperMethods.cell2tix(6), 3);
		GameEngine.insertMeteor(5, 2);
		// The meteor lands between tick 14 and tick 16: no kill at 14, one kill at 16, and the
		// soldier under it is gone.
		tick(14);
		assertEquals(0, GameEngine.levelKills);
		tick(2);
		assertEquals(1, GameEngine.levelKills);
		assertNull(GameEngine.grid.get(5, 2).contents);
		assertTrue(PlayerState.getState().unlocked[18]);
	}

	@Test
	public void blastDamageFallsOffWithDistance() {
		play(3);
		GameEngine.insertAttacker(AlienType.type, 2, false, false);
		EntityInstance target = alien(2);
		// The target at 640 and the blast centre at 576 are 64 apart, half the 128 radius. With
		// 100 base damage the target ends at 15 - 7 hit points.
		target.setPosition(640, 2);
		GameEngine.insertAttacker(AlienType.type, 2, false, false);
		EntityInstance blast = alien(2);
		blast.setPosition(576, 2);
		assertEquals(0, GameEngine.explodeWithRadius(blast, false, 128, 100));
		assertEquals(15 - 7, target.hitPoints);
	}

	@Test
	public void creditsAreCappedInUnlimitedModeAndAThousandUnlocksAnAchievement() {
		// Level 999 caps credits at 500 (450 + 100 gives 500) and shows the alien count as
		// infinite.
		GameEngine.construct(LevelDefinition.LevelFactory.getLevel(999), new EntityType[0]);
		GameEngine.setCredits(450);
		GameEngine.addCredits(100);
		assertEquals(500, GameEngine.getCredits());
		assertEquals("0/\u221e", GameEngine.getAliensRemainingText());

		play(3);
		// On a normal level credits may pass 1000: 990 + 25 = 1015, which unlocks slot 1.
		GameEngine.setCredits(990);
		GameEngine.addCredits(25);
		assertEquals(1015, GameEngine.getCredits());
		assertTrue(PlayerState.getState().unlocked[1]);
	}

	@Test
	public void deathRaysUsedInTheSecretOrderUnlockItsAchievement() {
		play(3);
		// Using the rays in rows 0 to 4 in order unlocks slot 16 but not slot 8.
		for (int row : new int[]{0, 1, 2, 3, 4}) GameEngine.registerDeathRayUse(row);
		assertTrue(PlayerState.getState().unlocked[16]);
		assertFalse(PlayerState.getState().unlocked[8]);

		play(3);
		// The repeated row 4 counts once, so rows 0, 4, 1 and 3 leave 1 of the 5 rays. Row 2 then
		// completes the order that unlocks slot 8.
		for (int row : new int[]{0, 4, 4, 1, 3}) GameEngine.registerDeathRayUse(row);
		assertEquals(1, GameEngine.deathRays);
		GameEngine.registerDeathRayUse(2);
		assertTrue(PlayerState.getState().unlocked[8]);
	}

	@Test
	public void stealthAliensAreHiddenUntilADetectorExposesThem() {
		play(3);
		// The last argument makes this alien stealthy. The normal range check misses it; the call
		// whose final argument is true finds it.
		GameEngine.insertAttacker(AlienType.type, 2, false, true);
		alien(2).setPosition(HelperMethods.cell2tix(5), 2);
		assertNull(GameEngine.attackerInRange(HelperMethods.cell2tix(3), 2, 3, false, false));
		assertNotNull(GameEngine.attackerInRange(0, 2, 10, false, true));
		// One tick after a detector is placed, the normal range check finds the alien and slot 10
		// is unlocked.
		GameEngine.insertDefender(StealthDetectorType.type, 7, 3);
		tick(1);
		assertNotNull(GameEngine.attackerInRange(HelperMethods.cell2tix(3), 2, 3, false, false));
		assertTrue(PlayerState.getState().unlocked[10]);
	}

	@Test
	public void groundShotsMissFlyingAliens() {
		play(3);
		GameEngine.insertDefender(SoldierAssaultType.type, 1, 1);
		GameEngine.insertAttacker(AlienSpaceshipType.type, 1, false, false);
		alien(1).setPosition(HelperMethods.cell2tix(3), 1);
		// The fifth argument decides whether flying targets count: false misses the spaceship
		// three cells ahead, true finds it.
		assertNull(GameEngine.attackerInRange(HelperMethods.cell2tix(1), 1, 3, false, false));
		assertNotNull(GameEngine.attackerInRange(HelperMethods.cell2tix(1), 1, 3, true, false));
	}

	@Test
	public void replayingAnEarlierLevelNeitherAdvancesNorUnlocks() {
		// The player is at level 3. A level 1 with no inserters is won on the first tick, and the
		// win leaves the level at 3 and the unlocked defenders at 2.
		for (int i = 0; i < 3; i++) PlayerState.incrementLevel();
		GameEngine.construct(new LevelDefinition(1, "Test", 3, new AttackerInserter[0], "bg_stage001", 0), new EntityType[0]);
		tick(1);
		assertEquals(GameEngine.STATE_GAME_WON, GameEngine.state);
		assertEquals(3, PlayerState.getLevel());
		assertEquals(2, PlayerState.getState().unlockedDefenders);
	}

	@Test
	public void aGameSavedDuringATutorialLoadsWithItsStateAndPlaysOn() throws Exception {
		play(3, SoldierAssaultType.type);
		GameEngine.insertDefender(SoldierAssaultType.type, 2, 4);
		GameEngine.registerDeathRayUse(3);
		GameEngine.setCurrentTutorialBox(new TutorialBox(1, "Wait"));
		// A null object is passed to writeFile; the engine's class type saves the game from its
		// static fields.
		EpicApplication.writeFile("hva_save_game_file", null, GameEngine.fakeClassType);

		// A different level is built first, so the checks below can only pass if the load restores
		// level 3, the soldier, four rays and laserOrder[1] at -1.
		play(7);
		EpicApplication.readFile("hva_save_game_file", GameEngine.fakeClassType);
		assertEquals(GameEngine.STATE_CORE_GAMEPLAY, GameEngine.state);
		// The tutorial box set before saving is not brought back.
		assertNull(GameEngine.getCurrentTutorialBox());
		assertEquals(3, GameEngine.level.levelNumber);
		assertSame(SoldierAssaultType.type, GameEngine.grid.get(2, 4).contents.type);
		assertEquals(4, GameEngine.deathRays);
		assertEquals(-1, GameEngine.laserOrder[1]);
		assertEquals(2, GameEngine.defenderTypes.length);
		GameEngine.tick();
		// The game was saved before any tick, so one tick after the load the time reads 1.
		assertEquals(1, GameEngine.gameTimeInTicks);

		// As in a new process, where no game was built before the load.
		for (String field : new String[]{"level", "defenderTypes", "grid", "backoffs"}) setStatic("com.brivitra.hva.Engine.GameEngine", field, null);
		// With level, defender types and grid all null, the load has to build them itself.
		EpicApplication.readFile("hva_save_game_file", GameEngine.fakeClassType);
		assertEquals(3, GameEngine.level.levelNumber);
		assertEquals(2, GameEngine.defenderTypes.length);
		assertSame(SoldierAssaultType.type, GameEngine.grid.get(2, 4).contents.type);
	}
}
