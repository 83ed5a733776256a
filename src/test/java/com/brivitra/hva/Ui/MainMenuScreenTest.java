/*
 * Drives the main menu and the screens it opens. The constants name the four menu buttons by
 * index. Every MediaPlayer created is recorded, so playing() can check the latest one's source,
 * playing state and looping. field() reads private fields by reflection, and GameScreenTest uses
 * it too. Tests launch, usually answer the first-run prompt, and follow() into the next screen to
 * check its level. newProcess stands for a restart, to check what was saved.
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
import android.os.Environment;
import android.widget.ListView;
import android.widget.VideoView;

import com.brivitra.humansvsaliens.R;
import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.brivitra.hva.Timers.CloseScreenTimerTask;
import com.ixmetro.framework.Ui.AppTest;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class MainMenuScreenTest extends AppTest {
	/**
	 * Indexes into buttons(), in the order the menu lays them out.
	 */
	private static final int UNLIMITED = 0, CAMPAIGN = 1, SCORE = 2, REPLAY = 3;
	private final List<MediaPlayer> music = new ArrayList<MediaPlayer>();

	@Before
	public void recordMusic() {
		// Each source reports a 1000 ms duration and no preparation delay, so players can be
		// prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(1000, 0);
			}
		});
		// Records each player in creation order, which is the order playing() depends on.
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				music.add(player);
			}
		});
	}

	private boolean playing(int resId) {
		// Looks only at the most recently created player, and fails with an exception if none was
		// created.
		MediaPlayer last = music.get(music.size() - 1);
		return shadowOf(last).getSourceResId() == resId && last.isPlaying() && last.isLooping();
	}

	static Object field(Object object, String name) throws Exception {
		// getDeclaredField searches only the runtime class itself, so the field must be declared
		// there and not in a superclass.
		Field f = object.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(object);
	}

	private void dismissFirstRunPrompt() {
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
	}

	@Test
	public void startShowsTheMenuWithMusicAndAsksOnceAboutTheAchievementService() throws Exception {
		launch();
		assertTrue(screen() instanceof MainMenuScreen);
		assertEquals(4, buttons().size());
		assertTrue(playing(R.raw.music_menu_bg));
		assertTrue(ShadowLog.getLogsForTag("AchievementService").get(0).msg.startsWith("Started"));
		assertTrue(dialogMessage().contains("Open Feint"));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		// The positive answer tries to open the dashboard, which is the second AchievementService
		// log line.
		assertTrue(ShadowLog.getLogsForTag("AchievementService").get(1).msg.contains("dashboard can't open"));

		// The sounds load on a thread of their own.
		for (int i = 0; i < 100 && ((java.util.Map<?, ?>) getStatic(EpicSoundManager.class, "soundBoard")).size() < 29; i++) Thread.sleep(20);
		assertTrue(((java.util.Map<?, ?>) getStatic(EpicSoundManager.class, "soundBoard")).containsKey("sound_meteor"));

		activity().onBackPressed();
		newProcess();
		// After the restart the first-run prompt is not shown again.
		launch();
		assertNull(dialog());
	}

	@Test
	public void blackberryMainReachesTheMainMenu() {
		EpicScreen.setHackPassThrough(null);
		BlackberryMain.main(new String[0]);
		launch();
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void campaignAtLevelZeroOffersTheBriefing() throws Exception {
		launch();
		dismissFirstRunPrompt();
		// Clearing the flag makes the campaign offer the briefing. Declining sets the flag and
		// goes straight to level 0.
		PlayerState.getState().declinedVideo = false;
		click(buttons().get(CAMPAIGN));
		assertTrue(dialogMessage().startsWith("Welcome"));
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(PlayerState.getState().declinedVideo);
		assertTrue(activity().isFinishing());
		EpicScreen next = follow();
		assertEquals(0, ((LevelDefinition) field(next, "level")).levelNumber);

		// After restartCampaign and a restart, the briefing is offered again without the first-run
		// prompt, and accepting it opens the tutorial video.
		PlayerState.restartCampaign();
		newProcess();
		launch();
		click(buttons().get(CAMPAIGN));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertTrue(follow() instanceof TutorialVideoScreen);
	}

	@Test
	public void campaignPastLevelZeroResumesAtTheSavedLevel() throws Exception {
		PlayerState.incrementLevel();
		PlayerState.incrementLevel();
		launch();
		dismissFirstRunPrompt();
		click(buttons().get(CAMPAIGN));
		assertEquals(2, ((LevelDefinition) field(follow(), "level")).levelNumber);
	}

	@Test
	public void unlimitedNeedsSixLevelsThenWarnsOnce() throws Exception {
		launch();
		dismissFirstRunPrompt();
		// At level 1, five more levels are needed, so unlimited mode opens only once six levels
		// are beaten.
		PlayerState.incrementLevel();
		click(buttons().get(UNLIMITED));
		assertEquals("You must beat 5 more levels before you can play unlimited mode.", dialogMessage());
		clickDialog(AlertDialog.BUTTON_POSITIVE);

		for (int i = 1; i < 6; i++) PlayerState.incrementLevel();
		click(buttons().get(UNLIMITED));
		assertTrue(dialogMessage().startsWith("Unlimited mode"));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		assertEquals(999, ((LevelDefinition) field(follow(), "level")).levelNumber);

		// The one-time notice is not shown after a restart, and unlimited goes straight to level
		// 999.
		newProcess();
		launch();
		click(buttons().get(UNLIMITED));
		assertNull(dialog());
		assertEquals(999, ((LevelDefinition) field(follow(), "level")).levelNumber);
	}

	@Test
	public void replayListsCustomLevelsBeforeUnlockedOnesAndOpensTheChosenLevel() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File dir = new File(Environment.getExternalStorageDirectory(), "hva");
		dir.mkdirs();
		FileWriter out = new FileWriter(new File(dir, "moon.hva"));
		out.write("{\"level_title\": \"Moon Base\", \"level_slots\": 4, \"location\": \"nyc\",\n");
		// Every wave line ends in a comma, so the meteor entry that follows has to close the
		// object.
		for (int i = 1; i <= 10; i++) out.write("\"wave_" + i + "_alien\": " + (i == 1 ? "\"Slug\", \"wave_1_count\": 3, \"wave_1_start\": 5, \"wave_1_between\": 4" : "\"None\"") + ",\n");
		out.write("\"meteor_1_start\": 3, \"meteor_1_end\": 9, \"meteor_1_left\": 2, \"meteor_1_right\": 5, \"meteor_1_between\": 4}");
		out.close();
		out = new FileWriter(new File(dir, "broken.hva"));
		// A truncated file is still listed, but opening it does nothing.
		out.write("{\"level_title\": \"Bro");
		out.close();
		PlayerState.incrementLevel();

		launch();
		dismissFirstRunPrompt();
		click(buttons().get(REPLAY));
		follow();
		ListView list = findList(activity().getWindow().getDecorView());
		assertEquals(4, list.getAdapter().getCount());
		// The two custom files come first in either order, so the position of the moon file is
		// found rather than assumed. The unlocked levels follow, with day 2 last.
		int moon = "[C] moon".equals(list.getAdapter().getItem(0)) ? 0 : 1;
		assertEquals("[C] broken", list.getAdapter().getItem(1 - moon));
		assertEquals("San Francisco, CA - Day 2", list.getAdapter().getItem(3));

		list.performItemClick(null, 1 - moon, 1 - moon);
		ShadowLooper.idleMainLooper();
		// Choosing the broken file starts no activity and leaves the list open.
		assertNull(shadowOf(activity()).getNextStartedActivity());
		assertFalse(activity().isFinishing());
		list.performItemClick(null, moon, moon);
		ShadowLooper.idleMainLooper();
		LevelDefinition level = (LevelDefinition) field(follow(), "level");
		assertEquals("Moon Base", level.name);
		// Location nyc is expected to give bg_stage003, and the single Slug wave of 3 gives 3
		// aliens.
		assertEquals("bg_stage003", level.bg);
		assertEquals(3, level.getAlienCount());

		activity().onBackPressed();
		assertTrue(follow() instanceof MainMenuScreen);
		click(buttons().get(REPLAY));
		follow();
		// On the list screen, button 0 returns to the main menu, just as back does.
		click(buttons().get(0));
		assertTrue(follow() instanceof MainMenuScreen);

		click(buttons().get(REPLAY));
		follow();
		// Item 3 is day 2, which is level number 1.
		findList(activity().getWindow().getDecorView()).performItemClick(null, 3, 3);
		ShadowLooper.idleMainLooper();
		assertEquals(1, ((LevelDefinition) field(follow(), "level")).levelNumber);
	}

	private static ListView findList(android.view.View view) {
		// Depth-first search that returns the first ListView found, or null when there is none.
		if (view instanceof ListView) return (ListView) view;
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void scoreButtonOpensTheDashboard() {
		launch();
		dismissFirstRunPrompt();
		click(buttons().get(SCORE));
		// Index 1 skips the Started line that comes first.
		assertTrue(ShadowLog.getLogsForTag("AchievementService").get(1).msg.contains("dashboard can't open"));
	}

	@Test
	public void optionsMenuRestartsTogglesSoundAndOpensTheTutorial() throws Exception {
		PlayerState.incrementLevel();
		setStatic("com.brivitra.hva.Engine.PlayerState", "savedState", null);
		launch();
		dismissFirstRunPrompt();
		// Item 0 restarts the campaign at level 0. Item 1 toggles sound, so two presses stop and
		// then restart the looping menu music. Item 2 opens the tutorial marked to return to the
		// main menu.
		assertArrayEquals(new String[]{"Restart Campaign", "Toggle Sounds", "Watch Tutorial"}, openMenu());
		chooseMenuItem(0);
		assertEquals(0, PlayerState.getLevel());

		openMenu();
		chooseMenuItem(1);
		assertFalse(EpicSoundManager.soundEnabled);
		assertFalse(music.get(music.size() - 1).isPlaying());
		openMenu();
		chooseMenuItem(1);
		assertTrue(playing(R.raw.music_menu_bg));

		openMenu();
		chooseMenuItem(2);
		EpicScreen tutorial = follow();
		assertTrue((Boolean) field(tutorial, "returnToMainMenu"));
	}

	@Test
	public void backClosesTheMenuAndEndsTheProcess() {
		launch();
		// Back on the main menu finishes the activity and kills the process.
		activity().onBackPressed();
		assertTrue(activity().isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	private VideoView video() {
		// On the tutorial screen, the first child of the content view is the VideoView.
		return (VideoView) ((android.view.ViewGroup) activity().findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void tutorialFromTheCampaignMarksTheBriefingWatchedOnlyAtItsEnd() throws Exception {
		launch();
		dismissFirstRunPrompt();
		click(buttons().get(CAMPAIGN));
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		follow();
		// Leaving the tutorial with back counts as declining the briefing and goes on to level 0.
		activity().onBackPressed();
		assertTrue(PlayerState.getState().declinedVideo);
		assertEquals(0, ((LevelDefinition) field(follow(), "level")).levelNumber);

		// Runs completion twice. Without a video file the flag stays declined, and with an empty
		// file created at the expected path, completion marks the briefing as watched.
		for (boolean there : new boolean[]{false, true}) {
			newProcess();
			launch();
			click(buttons().get(CAMPAIGN));
			clickDialog(AlertDialog.BUTTON_POSITIVE);
			follow();
			File video = new File(shadowOf(video()).getVideoURIString());
			assertTrue(video.getPath().endsWith("/hva/tutorial.mp4"));
			if (there) {
				video.getParentFile().mkdirs();
				video.createNewFile();
			}
			shadowOf(video()).getOnCompletionListener().onCompletion(null);
			assertEquals(!there, PlayerState.getState().declinedVideo);
		}
		assertTrue(activity().isFinishing());
		assertEquals(0, ((LevelDefinition) field(follow(), "level")).levelNumber);
	}

	@Test
	public void tutorialFromTheMenuReturnsThereOnBack() {
		launch();
		dismissFirstRunPrompt();
		openMenu();
		chooseMenuItem(2);
		follow();
		activity().onBackPressed();
		assertTrue(activity().isFinishing());
		assertTrue(follow() instanceof MainMenuScreen);
	}

	@Test
	public void closeScreenTimerTaskAndKillCloseTheirScreens() throws Exception {
		launch();
		Timer timer = new Timer();
		// Schedules the task on a real Timer and polls for up to about a second until the screen
		// finishes.
		timer.schedule(new CloseScreenTimerTask(screen()), 1);
		for (int i = 0; i < 100 && !activity().isFinishing(); i++) Thread.sleep(10);
		assertTrue(activity().isFinishing());

		launch();
		// kill() reports true when it closes the menu and false when called again.
		assertTrue(MainMenuScreen.kill());
		assertTrue(activity().isFinishing());
		assertFalse(MainMenuScreen.kill());
	}
}
