/*
 * Drives the game screen through the UI. playLevelZero goes from launch through the menus into
 * level 0. stopTimer cancels the screen's EpicTimer so that tick() feeds onTick by hand. tapIcon
 * and tapSquare turn board positions into taps scaled from an 800 by 480 layout to the view's real
 * size. Results are read from the static GameEngine and PlayerState. Analytics and achievement
 * reporting are checked in Robolectric's log under the AnalyticsTracker and AchievementService
 * tags, and screen changes through follow().
 */
package com.brivitra.hva.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import com.brivitra.humansvsaliens.R;
import com.brivitra.hva.Engine.AttackerInserter;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.brivitra.hva.Engine.types.MineType;
import com.ixmetro.framework.Ui.AppTest;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.Ui.EpicTimer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

public class GameScreenTest extends AppTest {
	/**
	 * Running tick number passed to onTick. It keeps rising across tick() calls within a test, so
	 * each call hands the screen a new number.
	 */
	private int ticks;

	/** From the start to level 0 with the assault soldier, the oil rig and the redneck. */
	private void playLevelZero() throws Exception {
		launch();
		// The first negative answers the first-run prompt. Button 1 is the campaign button, and
		// the second negative declines the briefing.
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		click(buttons().get(1));
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		follow();
		View panel = ((ViewGroup) ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		// Taps entity icons 1, 0 and 2 in the selection panel, at x = 83 times the entity index
		// plus 40 and y = 130 in 800 by 480 units. That puts icon 0 at x 40, icon 1 at 123 and
		// icon 2 at 206.
		for (int entity : new int[]{1, 0, 2}) tap(panel, (83 * entity + 40) * panel.getWidth() / 800, 130 * panel.getHeight() / 480);
		click(buttons().get(0));
		assertTrue(follow() instanceof GameScreen);
	}

	/** Stops the screen's timer, so that the test gives the ticks. */
	private void stopTimer() throws Exception {
		((EpicTimer) MainMenuScreenTest.field(screen(), "timer")).cancel();
		// Runs whatever is queued on the main looper after the cancel, before the test takes over
		// ticking.
		ShadowLooper.idleMainLooper();
		drawnText(grid());
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++) ((GameScreen) screen()).onTick(++ticks);
	}

	private View grid() {
		return ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The selection bar icon of defender i (0 is the wrecking ball). */
	private void tapIcon(int i) {
		// The icons are counted from the right, so defender 0 sits in slot j = 6. Its centre is
		// 245 + 77 times j + 37, which gives x 744 for icon 0 and 667 for icon 1, at y 45.
		int j = 6 - i;
		tap(grid(), (245 + 2 * j + 75 * j + 37) * grid().getWidth() / 800, 45 * grid().getHeight() / 480);
	}

	private void tapSquare(int col, int row) {
		// The board starts 80/480 of the way down. It has 10 columns across the full width and 5
		// rows in the remaining height. The tap lands in the centre of a square, so column 2 maps
		// to 5/20 of the width.
		int top = grid().getHeight() * 80 / 480;
		tap(grid(), (2 * col + 1) * grid().getWidth() / 20, top + (2 * row + 1) * (grid().getHeight() - top) / 10);
	}

	@Test
	public void theLevelStartsBehindTheLicenceRefusalWithTheTimerDrivingTheEngine() throws Exception {
		playLevelZero();
		assertTrue(dialogMessage().contains("not licensed"));
		assertFalse(shadowOf(dialog()).isCancelable());
		// Lets the real timer run for 350 ms, so some ticks happen while the licence dialog is up,
		// which the game-time check then confirms.
		Thread.sleep(350);
		ShadowLooper.idleMainLooper();
		assertTrue(GameEngine.gameTimeInTicks > 0);
		stopTimer();
		List<String> text = drawnText(grid());
		// Level 0 is expected to open with 150 credits and an aliens counter of 0/8.
		assertTrue(text.contains("150"));
		assertTrue(text.contains("0/8"));

		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity().isFinishing());
	}

	@Test
	public void placingRefundingAndCollectingEnergy() throws Exception {
		playLevelZero();
		stopTimer();
		PlayerState.getState().declinedVideo = false;
		// Credits go from 150 to 100 for defender 1. A second placement of it straight after
		// leaves the defender count at 6.
		tapIcon(1);
		tapSquare(2, 1);
		assertEquals(100, GameEngine.getCredits());
		assertEquals(6, GameEngine.getDefenderCount());
		tapIcon(1);
		tapSquare(3, 1);
		assertEquals(6, GameEngine.getDefenderCount());

		// Removing the defender at (2, 1) raises credits from 100 to 125. The defender count drops
		// only after the next tick.
		tapIcon(0);
		tapSquare(2, 1);
		assertEquals(125, GameEngine.getCredits());
		tick(1);
		assertEquals(5, GameEngine.getDefenderCount());

		// Defender 2 costs 75 here, taking credits to 50. After 131 ticks, tapping its square
		// collects 25, giving 75.
		tapIcon(2);
		tapSquare(4, 3);
		assertEquals(50, GameEngine.getCredits());
		tick(131);
		tapSquare(4, 3);
		assertEquals(75, GameEngine.getCredits());
	}

	@Test
	public void tutorialBoxesStopPlayUntilTappedAndAchievementsPopUp() throws Exception {
		playLevelZero();
		stopTimer();
		// Thirty ticks bring up a tutorial box. Ticks given while it is up do not advance game
		// time, which stays at 30.
		tick(30);
		assertEquals(GameEngine.STATE_TUTORIAL_BOX, GameEngine.state);
		assertTrue(drawnText(grid()).contains("Click to continue..."));
		tick(10);
		assertEquals(30, GameEngine.gameTimeInTicks);
		tapSquare(3, 2);
		assertEquals(GameEngine.STATE_CORE_GAMEPLAY, GameEngine.state);

		// Ticks until the first kill, dismissing each tutorial box that appears, so the First
		// Blood popup is on screen.
		while (PlayerState.getKillCount() == 0) {
			tick(1);
			if (GameEngine.state == GameEngine.STATE_TUTORIAL_BOX) tapSquare(3, 2);
		}
		List<String> text = drawnText(grid());
		assertTrue(text.contains("Achievement Unlocked!"));
		assertTrue(text.contains("First Blood (5)"));
		// The point at (100, 40) in 800 by 480 units closes the achievement popup.
		tap(grid(), 100 * grid().getWidth() / 800, 40 * grid().getHeight() / 480);
		assertNull(GameEngine.getCurrentAchievementPopup());
	}

	@Test
	public void optionsMenuPausesAndBackOpensIt() throws Exception {
		playLevelZero();
		stopTimer();
		// Opening the menu pauses the game, and ticks during the pause leave game time unchanged.
		// Item 2 resumes, item 0 restarts the level on a new GameScreen, and item 1 goes back to
		// the main menu.
		assertArrayEquals(new String[]{"Restart San Francisco, CA - Day 1", "Back to Main Menu", "Resume Game", "Toggle Sound"}, openMenu());
		assertEquals(GameEngine.STATE_PAUSE_GAME, GameEngine.state);
		int time = GameEngine.gameTimeInTicks;
		tick(5);
		assertEquals(time, GameEngine.gameTimeInTicks);
		chooseMenuItem(2);
		assertEquals(GameEngine.STATE_CORE_GAMEPLAY, GameEngine.state);

		activity().onBackPressed();
		ShadowLooper.idleMainLooper();
		assertEquals(GameEngine.STATE_PAUSE_GAME, GameEngine.state);
		chooseMenuItem(0);
		assertTrue(follow() instanceof GameScreen);
		stopTimer();
		openMenu();
		chooseMenuItem(1);
		assertTrue(follow() instanceof MainMenuScreen);
	}

	/** The logged Outcome event, or null. */
	private static String outcome() {
		// Returns the first AnalyticsTracker line that carries the Outcome action.
		for (String line : logs("AnalyticsTracker")) if (line.contains(" action=Outcome ")) return line;
		return null;
	}

	private static boolean anyContains(List<String> lines, String part) {
		for (String line : lines) if (line.contains(part)) return true;
		return false;
	}

	/** Shows a game screen for the level from the current screen, as the game itself does. */
	private void showGame(LevelDefinition level, EntityType... defenders) throws Exception {
		// Shows the screen from whichever screen is current, then stops the new screen's timer so
		// the test controls ticks.
		new GameScreen(level, defenders).show(screen());
		assertTrue(follow() instanceof GameScreen);
		stopTimer();
	}

	@Test
	public void losingFadesToTheEndScreenAfterTheOutcomeIsReported() throws Exception {
		playLevelZero();
		stopTimer();
		PlayerState.getState().declinedVideo = false;
		// Puts defender 0 in column 0 of each of the five rows, then ticks until the engine
		// reports the loss.
		for (int row = 0; row < 5; row++) {
			tapIcon(0);
			tapSquare(0, row);
		}
		while (GameEngine.state != GameEngine.STATE_GAME_LOST) tick(1);
		// Nothing is reported on the tick that sets the loss state. The page view, the Outcome
		// event with value 0 and the placement event all come one tick later.
		assertTrue(logs("AnalyticsTracker").isEmpty());
		tick(1);
		assertTrue(logs("AnalyticsTracker").contains("dispatched pageview page=Game Screen - Level 0"));
		assertTrue(outcome().startsWith("dispatched event category=Level 0 action=Outcome"));
		assertTrue(outcome().endsWith(" value=0"));
		assertTrue(anyContains(logs("AnalyticsTracker"), "action=Defenders Placed"));
		// The end screen starts 30 ticks after the reporting tick, not before.
		tick(29);
		assertNull(shadowOf(activity()).peekNextStartedActivity());
		tick(1);
		assertTrue(follow() instanceof EndLevelScreen);
		assertEquals(1, ((int[]) MainMenuScreenTest.field(PlayerState.getState(), "failures"))[0]);
		assertTrue(drawnText(grid()).contains("You were defeated."));
		assertTrue(anyContains(logs("AchievementService"), "leaderboard 582554"));
		// Button 0 on the end screen after a loss on level 0 opens level 0 again.
		click(buttons().get(0));
		assertEquals(0, ((LevelDefinition) MainMenuScreenTest.field(follow(), "level")).levelNumber);
	}

	private static List<String> logs(String tag) {
		List<String> lines = new java.util.ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.add(item.msg);
		return lines;
	}

	@Test
	public void aWinThatUnlocksACharacterWaitsForATapThenShowsTheEndScreen() throws Exception {
		PlayerState.incrementLevel();
		launch();
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		// A level with no inserters is won on its first tick. That moves the player to level 2 and
		// unlocks a third defender.
		showGame(new LevelDefinition(1, "Empty", 3, new AttackerInserter[0], "bg_stage001", 0), MineType.type);
		tick(1);
		assertEquals(GameEngine.STATE_GAME_WON, GameEngine.state);
		assertEquals(2, PlayerState.getLevel());
		assertEquals(3, PlayerState.getState().unlockedDefenders);
		tick(31);
		assertTrue(outcome().endsWith(" value=1"));
		// Because a character was unlocked, the screen holds on the Character Unlocked box after
		// the outcome is reported, and only a tap moves it to the end screen.
		assertNull(shadowOf(activity()).peekNextStartedActivity());
		assertTrue(drawnText(grid()).contains("Character Unlocked!"));
		tapSquare(4, 2);
		assertTrue(follow() instanceof EndLevelScreen);
		List<String> text = drawnText(grid());
		assertTrue(text.contains("You were victorious!"));
		assertTrue(text.contains("Assault Unit, Stay Back (10)"));
		assertTrue(logs("AchievementService").contains("Score 1 for leaderboard 527734 dropped: no player is logged in."));
		click(buttons().get(0));
		assertEquals(2, ((LevelDefinition) MainMenuScreenTest.field(follow(), "level")).levelNumber);
	}

	@Test
	public void winningTheLastLevelShowsTheCampaignCompleteDialog() throws Exception {
		PlayerState.unlockAll();
		launch();
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		showGame(new LevelDefinition(25, "Empty", 6, new AttackerInserter[0], "bg_stage005"), MineType.type);
		// Winning level 25 shows the campaign-complete dialog after 32 ticks, and five more ticks
		// do not show it again.
		tick(32);
		assertTrue(dialogMessage().startsWith("You have saved the Earth"));
		int dialogs = ShadowDialog.getShownDialogs().size();
		tick(5);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		// Accepting the dialog resets the campaign to level 0, so the end screen's button 0 opens
		// level 0.
		assertEquals(0, PlayerState.getLevel());
		assertTrue(follow() instanceof EndLevelScreen);
		click(buttons().get(0));
		assertEquals(0, ((LevelDefinition) MainMenuScreenTest.field(follow(), "level")).levelNumber);
	}

	@Test
	public void tryingAgainAfterLosingTheLastLevelReplaysIt() throws Exception {
		launch();
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		// A loss on level 25, shown directly as an EndLevelScreen, offers level 25 again.
		new EndLevelScreen(false, 25).show(screen());
		follow();
		click(buttons().get(0));
		assertEquals(25, ((LevelDefinition) MainMenuScreenTest.field(follow(), "level")).levelNumber);
	}

	@Test
	public void aSavedGameComesBackOnANewGameScreen() throws Exception {
		playLevelZero();
		stopTimer();
		PlayerState.getState().declinedVideo = false;
		tapIcon(1);
		tapSquare(2, 1);
		tick(40);
		int time = GameEngine.gameTimeInTicks;
		// Menu item 6 finishes the activity after the state from 40 ticks of play has been saved.
		screen().onMenuItemSelected(6);
		assertTrue(activity().isFinishing());

		showGame(LevelDefinition.LevelFactory.getLevel(3), MineType.type);
		// The new screen for level 3 with only the mine starts with 5 defenders. Menu item 7 then
		// brings back the saved game time, 6 defenders, 4 defender types and the aliens counter,
		// and ticking carries on from the saved time.
		assertEquals(5, GameEngine.getDefenderCount());
		screen().onMenuItemSelected(7);
		assertEquals(time, GameEngine.gameTimeInTicks);
		assertEquals(6, GameEngine.getDefenderCount());
		assertEquals(4, GameEngine.defenderTypes.length);
		assertEquals("0/8", GameEngine.getAliensRemainingText());
		tick(1);
		assertEquals(time + 1, GameEngine.gameTimeInTicks);
	}

	@Test
	public void soundsFollowTheToggle() throws Exception {
		// Gives every media source default info so the music player can start.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		playLevelZero();
		stopTimer();
		PlayerState.getState().declinedVideo = false;
		SoundPool pool = (SoundPool) getStatic(EpicSoundManager.class, "soundPool");
		shadowOf(pool).clearPlayed();
		MediaPlayer music = (MediaPlayer) getStatic(EpicSoundManager.class, "mp");
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());
		openMenu();
		// Opening the menu moves the music player to the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		chooseMenuItem(3);
		assertFalse(EpicSoundManager.soundEnabled);
		// With sound toggled off, placing a defender plays no placement sound.
		tapIcon(1);
		tapSquare(2, 1);
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.sound_placement));
		openMenu();
		chooseMenuItem(3);
		// After sound is toggled back on and 90 ticks pass, a placement on another square does
		// play it.
		tick(90);
		tapIcon(1);
		tapSquare(2, 2);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sound_placement));
	}
}
