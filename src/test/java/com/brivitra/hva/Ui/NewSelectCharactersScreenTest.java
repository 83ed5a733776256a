/*
 * Drives the character selection screen through the whole app under Robolectric. Each test opens
 * selection from the launcher, taps the grid and the opponent pane at points scaled from an
 * 800x480 design space, then checks the text the panel draws, the dialogs Start Game raises and
 * the screen that follows. Every helper reads the current activity through AppTest, so panel,
 * buttons and dialog always act on whichever screen follow last built.
 */
package com.brivitra.hva.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.PlayerState;
import com.brivitra.hva.Engine.types.SoldierAssaultType;
import com.ixmetro.framework.Ui.AppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

public class NewSelectCharactersScreenTest extends AppTest {
	/**
	 * Indexes into buttons(), which lists image buttons in the order the screen added them.
	 */
	private static final int START_GAME = 0, MAIN_MENU = 1;
	// With everything unlocked the grid holds the 3 mines, then the 13 defenders.
	private static final int OIL_RIG = 0, ASSAULT = 3, REDNECK = 4, SNIPER = 5, RIOT = 6, GRENADIER = 7, SHOTGUN = 8, DETECTOR = 10, TURRET = 11;

	/** Opens character selection for the campaign's current level, past the briefing. */
	private void openSelection() {
		launch();
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		click(buttons().get(1));
		// The dialog here does not always show, so it is dismissed only when one is up; follow
		// then builds the next screen from the started intent.
		if (dialog() != null) clickDialog(AlertDialog.BUTTON_NEGATIVE);
		follow();
	}

	private View panel() {
		// The screen's drawn view sits two levels under the content view, and its size is what
		// tapDesign scales by.
		return ((ViewGroup) ((ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	/** Taps a point given in the 800x480 design space. */
	private void tapDesign(int x, int y) {
		// Scales by the panel's real size: on a 400-pixel-wide panel, design x 580 becomes 580 *
		// 400 / 800 = 290.
		tap(panel(), x * panel().getWidth() / 800, y * panel().getHeight() / 480);
	}

	private void tapEntity(int i) {
		// Six cells per row, 83 by 76 apart: DETECTOR, 10, is row 1, column 4, so the tap lands at
		// 372, 206.
		tapDesign(83 * (i % 6) + 40, 76 * (i / 6) + 130);
	}

	/** The detail pane as drawn: the named type, then its cost, health and damage. */
	private List<String> detail(String name) {
		List<String> text = drawnText(panel());
		int at = text.indexOf(name);
		// The four entries follow the name in drawing order; if the name was never drawn, indexOf
		// gives -1 and subList throws.
		return text.subList(at, at + 4);
	}

	private boolean started() {
		// Peeks without taking the intent, so a later follow can still consume it.
		return shadowOf(activity()).peekNextStartedActivity() != null;
	}

	@Test
	public void tapsSelectWithinTheSlotsAndStartGameStartsTheLevel() {
		PlayerState.unlockAll();
		PlayerState.restartCampaign();
		openSelection();

		// A point in the opponent pane shows that type's detail without using a slot, as the later
		// count of 3 still needed shows.
		tapDesign(580, 360);
		assertEquals(Arrays.asList("Alien Grunt", "0", "150", "20"), detail("Alien Grunt"));

		click(buttons().get(START_GAME));
		assertTrue(drawnText(panel()).contains("Please select 3 more."));
		assertFalse(started());

		tapEntity(ASSAULT);
		EntityType assault = SoldierAssaultType.type;
		assertEquals(Arrays.asList(assault.type_name, "50", "150", "63"), detail(assault.type_name));
		assertTrue(drawnText(panel()).contains("2 remaining."));
		// Tapping a chosen type again deselects it and frees its slot.
		tapEntity(ASSAULT);
		assertTrue(drawnText(panel()).contains("3 remaining."));

		tapEntity(ASSAULT);
		tapEntity(REDNECK);
		tapEntity(OIL_RIG);
		assertTrue(drawnText(panel()).contains("Press Start Game!"));
		// With all three slots full, a fourth pick is refused with a message.
		tapEntity(SNIPER);
		assertTrue(drawnText(panel()).contains("You cannot select any more items."));

		click(buttons().get(START_GAME));
		assertNull(dialog());
		assertTrue(follow() instanceof GameScreen);
		// Assault, picked first, sits at index 1 of the four defender types.
		assertEquals(assault, GameEngine.getDefenderTypeAt(1));
		assertEquals(4, GameEngine.defenderTypes.length);
	}

	@Test
	public void startGameWarnsAboutNoMineNoDetectorAndNoAntiAir() {
		PlayerState.unlockAll();
		openSelection();
		// Six picks and none of them a mine, so the first check fails.
		for (int i : new int[]{ASSAULT, REDNECK, SNIPER, RIOT, GRENADIER, DETECTOR}) tapEntity(i);
		click(buttons().get(START_GAME));
		assertTrue(dialogMessage().startsWith("You have not selected a mine."));
		// The positive button keeps the player on selection, and nothing starts.
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertFalse(started());

		tapEntity(DETECTOR);
		tapEntity(SHOTGUN);
		click(buttons().get(START_GAME));
		assertTrue(dialogMessage().startsWith("You have not selected a mine."));
		// The negative button goes on to the next check instead of stopping.
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(dialogMessage().startsWith("You have not selected a stealth detector."));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertFalse(started());

		tapEntity(SHOTGUN);
		tapEntity(DETECTOR);
		click(buttons().get(START_GAME));
		// The mine warning, passed once with the negative button, does not come back; the detector
		// is picked now, so the anti-air check is the first to fail.
		assertTrue(dialogMessage().startsWith("You have not selected a unit that attacks flying aliens."));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertFalse(started());

		tapEntity(RIOT);
		// Swapping the riot unit for the turret passes the last check, so the level starts with no
		// dialog.
		tapEntity(TURRET);
		click(buttons().get(START_GAME));
		assertTrue(follow() instanceof GameScreen);
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land-mdpi")
	public void vsShowsOnASmallScreen() {
		openSelection();
		assertTrue(drawnText(panel()).contains("vs."));
	}

	@Test
	public void mainMenuButtonAndBackReturnToTheMenu() {
		openSelection();
		click(buttons().get(MAIN_MENU));
		assertTrue(follow() instanceof MainMenuScreen);
		// Reopens selection as openSelection does, but always dismisses the dialog; back from
		// there must also lead to the main menu.
		click(buttons().get(1));
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		follow();
		activity().onBackPressed();
		assertTrue(follow() instanceof MainMenuScreen);
	}
}
