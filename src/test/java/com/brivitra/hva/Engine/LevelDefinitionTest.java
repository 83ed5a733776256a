/*
 * Checks how level definitions feed aliens and meteors into the shared static game grid. Each test
 * builds a LevelDefinition directly, from LevelDefinition.LevelFactory, or from a JSON file
 * written into the Robolectric application's files directory. It then hands the level to
 * GameEngine.construct and drives ticks by hand, counting entities across GameEngine.gridRows. The
 * construct call has to come before any onTick, because the inserters place entities into the rows
 * that call sets up.
 */
package com.brivitra.hva.Engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brivitra.hva.Engine.types.AlienBeamShipType;
import com.brivitra.hva.Engine.types.AlienHydraType;
import com.brivitra.hva.Engine.types.AlienLaserShipType;
import com.brivitra.hva.Engine.types.AlienSlugType;
import com.brivitra.hva.Engine.types.AlienSoldierType;
import com.brivitra.hva.Engine.types.AlienType;
import com.ixmetro.framework.Ui.AppTest;

import org.junit.Test;

import java.io.File;
import java.io.FileWriter;

public class LevelDefinitionTest extends AppTest {
	/**
	 * Sums alien entities over every row of the static grid, so the count reflects whichever level
	 * the last GameEngine.construct installed.
	 */
	private static int aliens() {
		int n = 0;
		for (GameEngineRow row : GameEngine.gridRows) n += row.alienEntities.size();
		return n;
	}

	@Test
	public void aLevelIsCompleteOncePerTickAfterItsInsertersFinish() {
		LevelDefinition level = new LevelDefinition(3, "Test", 4, new AttackerInserter[]{
				new AttackerPeriodicInserter(AlienType.type, 2, 1, 2)}, "bg_stage001");
		GameEngine.construct(level, new EntityType[0]);
		// With these inserter arguments, the first tick already inserts one alien and the third
		// tick inserts the second.
		level.onTick();
		assertEquals(1, aliens());
		level.onTick();
		level.onTick();
		assertEquals(2, aliens());
		assertFalse(level.isComplete());
		// isComplete is expected to answer true only on the first call after a tick once the
		// inserters are done. A second call with no tick in between answers false, which is why it
		// is asserted twice in a row.
		level.onTick();
		assertTrue(level.isComplete());
		assertFalse(level.isComplete());
		level.onTick();
		assertTrue(level.isComplete());
	}

	@Test
	public void insertersNeverPickTheSameRowTwiceInARow() {
		AttackerPeriodicInserter inserter = new AttackerPeriodicInserter(AlienType.type, 1, 1, 40);
		GameEngine.construct(new LevelDefinition(3, "Test", 4, new AttackerInserter[]{inserter}, "bg_stage001"), new EntityType[0]);
		// Starting from -1 lets the first pick pass for any row, and after that each tick's row is
		// compared with the one before it.
		int last = -1;
		for (int i = 0; i < 40; i++) {
			inserter.onTick();
			assertNotEquals(last, inserter.lastRow);
			last = inserter.lastRow;
		}
		// Every one of the 40 ticks is expected to add exactly one alien.
		assertEquals(40, aliens());
	}

	@Test
	public void meteorsFallFromAfterTheStartUntilTheEnd() {
		MeteorInserter inserter = new MeteorInserter(5, 10, 30, 2, 5);
		GameEngine.construct(new LevelDefinition(3, "Test", 4, new AttackerInserter[]{inserter}, "bg_stage001"), new EntityType[0]);
		// Holds the meteor total from the previous tick, so a rise marks a tick that added a
		// meteor.
		int meteors = 0;
		for (int tick = 1; tick <= 40; tick++) {
			inserter.onTick();
			int now = 0;
			for (GameEngineRow row : GameEngine.gridRows) now += row.meteorEntities.size();
			if (now > meteors) {
				// With these arguments, new meteors may appear only on ticks 15, 20, 25 and 30,
				// which is four in the 40 ticks.
				assertTrue(tick == 15 || tick == 20 || tick == 25 || tick == 30);
				for (GameEngineRow row : GameEngine.gridRows) {
					for (EntityInstance meteor : row.meteorEntities) {
						// The column check runs over every meteor on the grid, not only the new
						// ones, and requires columns 2, 3 or 4.
						int col = HelperMethods.tix2cell(meteor.tix_x);
						assertTrue(col >= 2 && col < 5);
					}
				}
			}
			meteors = now;
		}
		assertEquals(4, meteors);
		assertTrue(inserter.isComplete());
	}

	@Test
	public void attackersStealthFlyersAndSlotsComeFromTheLevel() {
		// Level 25 is expected to list five attacker types in this order, with the hydra stealthed
		// and the slug not, 44 aliens and 3 defender slots.
		LevelDefinition level = LevelDefinition.LevelFactory.getLevel(25);
		assertArrayEquals(new EntityType[]{AlienSoldierType.type, AlienSlugType.type, AlienHydraType.type, AlienLaserShipType.type, AlienBeamShipType.type},
				level.getAttackerTypes());
		assertTrue(level.isStealth(AlienHydraType.type));
		assertFalse(level.isStealth(AlienSlugType.type));
		assertTrue(level.hasStealth());
		assertTrue(level.hasAirUnits());
		assertEquals(44, level.getAlienCount());
		assertEquals(3, level.getDefenderSlots());

		LevelDefinition first = LevelDefinition.LevelFactory.getLevel(0);
		assertFalse(first.hasStealth() || first.hasAirUnits());
		assertEquals(6, first.tutorials.length);

		// A negative number is expected to give the unlimited level, numbered 999 and using 9
		// attacker types.
		LevelDefinition unlimited = LevelDefinition.LevelFactory.getLevel(-4);
		assertEquals(999, unlimited.levelNumber);
		assertEquals(9, unlimited.getAttackerTypes().length);
	}

	/**
	 * Writes the text to a file under the application's files directory and returns its path for
	 * LevelDefinition.fromJSON.
	 */
	private static String write(String name, String json) throws Exception {
		File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
		FileWriter out = new FileWriter(file);
		out.write(json);
		out.close();
		return file.getPath();
	}

	/**
	 * Builds an object with no closing brace: title T, 5 slots, location ros, the caller's text,
	 * and None for waves 3 to 10. The caller must append any meteor keys and the final brace.
	 */
	private static String waves(String first) {
		StringBuilder json = new StringBuilder("{\"level_title\": \"T\", \"level_slots\": 5, \"location\": \"ros\", " + first);
		for (int i = 3; i <= 10; i++) json.append(", \"wave_" + i + "_alien\": \"None\"");
		return json.toString();
	}

	@Test
	public void customLevelsAreReadFromJson() throws Exception {
		LevelDefinition level = LevelDefinition.fromJSON(write("a.hva", waves(
				"\"wave_1_alien\": \"Hydra\", \"wave_1_count\": 2, \"wave_1_start\": 3, \"wave_1_between\": 4, "
				+ "\"wave_2_alien\": \"Unknown\", \"wave_2_count\": 1, \"wave_2_start\": 0, \"wave_2_between\": 0")
				+ ", \"meteor_1_start\": 1, \"meteor_1_end\": 9, \"meteor_1_left\": 0, \"meteor_1_right\": 5, \"meteor_1_between\": 4"
				+ ", \"meteor_2_start\": 1, \"meteor_2_end\": 9, \"meteor_2_left\": 3, \"meteor_2_right\": 5, \"meteor_2_between\": 4}"));
		assertEquals("T", level.name);
		// Location ros is expected to give background bg_stage004, and a level read from a file
		// gets number 0.
		assertEquals("bg_stage004", level.bg);
		assertEquals(0, level.levelNumber);
		// The second wave names an unknown alien with start and between of 0, and it adds neither
		// a type nor an alien here.
		assertArrayEquals(new EntityType[]{AlienHydraType.type}, level.getAttackerTypes());
		assertEquals(2, level.getAlienCount());

		GameEngine.construct(level, new EntityType[0]);
		// A first wave with start 3 gives no alien in the first 29 ticks and the first alien on
		// tick 30.
		for (int i = 0; i < 29; i++) level.onTick();
		assertEquals(0, aliens());
		level.onTick();
		assertEquals(1, aliens());

		// An unrecognised name on a wave that has count, start and between falls back to the plain
		// AlienType.
		assertSame(AlienType.type, LevelDefinition.fromJSON(write("b.hva", waves(
				"\"wave_1_alien\": \"Blob\", \"wave_1_count\": 1, \"wave_1_start\": 1, \"wave_1_between\": 1, \"wave_2_alien\": \"None\"") + "}")).getAttackerTypes()[0]);
		// A wave that names an alien but lacks count, start and between makes the whole file fail.
		// Malformed JSON and a missing file are expected to fail the same way, with null.
		assertNull(LevelDefinition.fromJSON(write("c.hva", waves("\"wave_1_alien\": \"Slug\", \"wave_2_alien\": \"None\"") + "}")));
		assertNull(LevelDefinition.fromJSON(write("d.hva", "{not json")));
		assertNull(LevelDefinition.fromJSON(new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "missing.hva").getPath()));
	}
}
