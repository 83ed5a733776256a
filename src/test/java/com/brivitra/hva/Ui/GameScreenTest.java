package com.brivitra.hva.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.Ui.EpicTimer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class GameScreenTest extends AppTest {
	private int ticks;

	/** From the start to level 0 with the assault soldier, the oil rig and the redneck. */
	private void playLevelZero() throws Exception {
		launch();
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		click(buttons().get(1));
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		follow();
		View panel = ((ViewGroup) ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		for (int entity : new int[]{1, 0, 2}) tap(panel, (83 * entity + 40) * panel.getWidth() / 800, 130 * panel.getHeight() / 480);
		click(buttons().get(0));
		assertTrue(follow() instanceof GameScreen);
	}

	/** Stops the screen's timer, so that the test gives the ticks. */
	private void stopTimer() throws Exception {
		((EpicTimer) MainMenuScreenTest.field(screen(), "timer")).cancel();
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
		int j = 6 - i;
		tap(grid(), (245 + 2 * j + 75 * j + 37) * grid().getWidth() / 800, 45 * grid().getHeight() / 480);
	}

	private void tapSquare(int col, int row) {
		int top = grid().getHeight() * 80 / 480;
		tap(grid(), (2 * col + 1) * grid().getWidth() / 20, top + (2 * row + 1) * (grid().getHeight() - top) / 10);
	}

	@Test
	public void theLevelStartsBehindTheLicenceRefusalWithTheTimerDrivingTheEngine() throws Exception {
		playLevelZero();
		assertTrue(dialogMessage().contains("not licensed"));
		assertFalse(shadowOf(dialog()).isCancelable());
		Thread.sleep(350);
		ShadowLooper.idleMainLooper();
		assertTrue(GameEngine.gameTimeInTicks > 0);
		stopTimer();
		List<String> text = drawnText(grid());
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
		tapIcon(1);
		tapSquare(2, 1);
		assertEquals(100, GameEngine.getCredits());
		assertEquals(6, GameEngine.getDefenderCount());
		tapIcon(1);
		tapSquare(3, 1);
		assertEquals(6, GameEngine.getDefenderCount());

		tapIcon(0);
		tapSquare(2, 1);
		assertEquals(125, GameEngine.getCredits());
		tick(1);
		assertEquals(5, GameEngine.getDefenderCount());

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
		tick(30);
		assertEquals(GameEngine.STATE_TUTORIAL_BOX, GameEngine.state);
		assertTrue(drawnText(grid()).contains("Click to continue..."));
		tick(10);
		assertEquals(30, GameEngine.gameTimeInTicks);
		tapSquare(3, 2);
		assertEquals(GameEngine.STATE_CORE_GAMEPLAY, GameEngine.state);

		while (PlayerState.getKillCount() == 0) {
			tick(1);
			if (GameEngine.state == GameEngine.STATE_TUTORIAL_BOX) tapSquare(3, 2);
		}
		List<String> text = drawnText(grid());
		assertTrue(text.contains("Achievement Unlocked!"));
		assertTrue(text.contains("First Blood (5)"));
		tap(grid(), 100 * grid().getWidth() / 800, 40 * grid().getHeight() / 480);
		assertNull(GameEngine.getCurrentAchievementPopup());
	}

	@Test
	public void optionsMenuPausesAndBackOpensIt() throws Exception {
		playLevelZero();
		stopTimer();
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
}
