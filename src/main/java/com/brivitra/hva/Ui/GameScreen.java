/*
 * Runs one level of the game as a screen around the static GameEngine. The constructor builds the
 * engine for the chosen level and defenders and sets the starting credits. onCreate builds the
 * defender selector icons, an achievement popup, a tutorial box and a paintable panel that draws
 * them around GameEngine.render and routes clicks by engine state. An EpicTimer scheduled in
 * onShow calls onTick ten times a second; onTick advances the engine, reacts to the won and lost
 * states and moves on to the end-level screen or the campaign dialog. Hiding the screen or opening
 * the options menu pauses the engine and music, and closing the menu resumes them.
 */
package com.brivitra.hva.Ui;

import android.graphics.Color;
import android.os.Debug;

import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.brivitra.hva.Engine.TutorialBox;
import com.ixmetro.framework.Ui.EpicAchievement;
import com.ixmetro.framework.Ui.EpicAchievementSystem;
import com.ixmetro.framework.Ui.EpicAnalytics;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicApplication;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicClickListener;
import com.ixmetro.framework.Ui.EpicClickableUiWidget;
import com.ixmetro.framework.Ui.EpicColor;
import com.ixmetro.framework.Ui.EpicDebug;
import com.ixmetro.framework.Ui.EpicDialogBuilder;
import com.ixmetro.framework.Ui.EpicLicenseChecker;
import com.ixmetro.framework.Ui.EpicPaintablePanel;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.Ui.EpicTimer;
import com.ixmetro.framework.util.EpicFail;
import com.ixmetro.framework.util.EpicLog;

import java.util.UUID;

public class GameScreen extends EpicScreen {
    /**
     * onShow turns this into the timer period, 1000 / 10 = 100 ms, and onTick's tick-based delays
     * assume this rate.
     */
    public static final int TICKS_PER_SECOND = 10;

    /**
     * The sequence is created with 16 frames, and ANIM_ANGLES_FRAMES must match it because the
     * selector icons index frames 0 to 15 from these two values.
     */
    private static final EpicAnimationSequence anim_angles = new EpicAnimationSequence("a_00045_000", 16);
    private static final int ANIM_ANGLES_FRAMES = 16;
    
    /**
     * Counted in engine gameOverTicks after the game ends; at 10 ticks per second 30 ticks is 3 s,
     * and the end fade divides by this value plus one.
     */
    public static final int GAME_OVER_LOSS_TICKS = 30;
    public static final int GAME_OVER_WIN_TICKS = 30;
    
    // Size of static window
    private static final int SCREEN_WIDTH = 800;
    /**
     * All layout constants below are in this 800x480 reference space and are scaled by the panel's
     * real size, so on a 1600-wide panel BATTLE_BAR_WIDTH of 240 becomes 480 px.
     */
    private static final int SCREEN_HEIGHT = 480;

    // Dimensions of the player avatar selection bar
    private static final int BATTLE_BAR_WIDTH = 240;
    private static final int BATTLE_BAR_HEIGHT = 82;
    
    // Select icons
    private static final int SELECTOR_WIDTH = 75;
    private static final int SELECTOR_HEIGHT = 75;
    /**
     * Each selector spans y 8 to 83 in reference units, just below the top edge.
     */
    private static final int SELECTOR_TOP_PADDING = 8;
    private static final int SELECTOR_INNER_PADDING = 2;

    // Energy icons
    private static final int EN_ICON_LEFT_PAD = 10;
    /**
     * onPaint adds 8 to this top pad, so the energy icon spans y 8 to 38 in reference units.
     */
    private static final int EN_ICON_TOP_PAD = 0;
    private static final int EN_ICON_WIDTH = 30;
    private static final int EN_ICON_HEIGHT = 30;

    // Alien count icons
    private static final int ALIEN_HEAD_LEFT_PAD = 10;
    /**
     * The alien head icon spans y 45 to 72, below the energy icon.
     */
    private static final int ALIEN_HEAD_TOP_PAD = 45;
    private static final int ALIEN_HEAD_WIDTH = 30;
    private static final int ALIEN_HEAD_HEIGHT = 27;

    // Score
    private static final int SCORE_LEFT_PAD = 55;
    /**
     * onPaint uses only the scaled left pad and the computed bottom edge when drawing the energy
     * text; the bottom edge is the text baseline.
     */
    private static final int SCORE_TOP_PAD = 0;
    private static final int SCORE_WIDTH = 110;
    private static final int SCORE_HEIGHT = 40;

    // Alien count
    private static final int ALIEN_COUNT_LEFT_PAD = 55;
    private static final int ALIEN_COUNT_TOP_PAD = 30;
    private static final int ALIEN_COUNT_WIDTH = 120;
    private static final int ALIEN_COUNT_HEIGHT = 40;

    // Price tag top position
    private static final int PRICE_TOP_PAD = 69;

    // Price left pad
    private static final int PRICE_LEFT_PAD = 32;

    // Price text size
    private static final int PRICE_SIZE = 14;

    // Font size and color for the status text
    private static final int TEXT_SIZE = 20;
    private static final int TEXT_COLOR = Color.WHITE;

    // Memory debug
    private static boolean debug_replace_score_with_memory_stats = false;

    // Number of timer ticks between bitmap recycling
    private static final int RECYCLE_PERIOD = 100;

    /**
     * Each id is also the index of its label in menuOptions, which the constructor fills with four
     * entries, so only ids 0 to 3 have a label there.
     */
    private static final int MENU_RESTART = 0;
    private static final int MENU_MAIN_MENU = 1;
    private static final int MENU_RESUME = 2;
    private static final int MENU_TOGGLE_SOUND = 3;
    private static final int MENU_MASS_CASH = 4;
    private static final int MENU_PROFILER = 5;
    private static final int MENU_SAVE_GAME = 6;
    private static final int MENU_LOAD_GAME = 7;
    private static final int MENU_CHANGE_CHARACTERS = 8;
    private static final int MENU_MEMORY_STATS = 9;
    private static final int MENU_RECYCLE_ANIMATIONS = 10;

    // Max number of slots
    private static final int MAX_SLOTS = 6;

    /**
     * Reference x origin of the selector icons, which sit to the right of the 240-wide battle bar.
     */
    private static final int LEFT_PAD = 245;
    /**
     * The top 80 of 480 reference units are kept for the status bar; on a 960-high panel the grid
     * starts 160 px down.
     */
    private static final int GAMEGRID_TOP = 80;

    /**
     * Read by onTick for the unlock type, by show_end_level_screen for the last-level check, and
     * by the restart menu item to rebuild the same level.
     */
    public LevelDefinition levelDef;

    /**
     * Called from onTick on the tick where gameOverTicks equals 1, and reads the engine's counters
     * as they stand at that moment.
     */
    public void submitData(boolean isWin) {
        String level_key = "Level " + levelDef.levelNumber;
        // One random id is shared by all events of this report, so the values from a single play
        // can be grouped together.
        String guid = UUID.randomUUID().toString();
        
        EpicAnalytics.trackEvent(level_key, "Outcome", guid, isWin ? 1 : 0);
        EpicAnalytics.trackEvent(level_key, "Energy Remaining", guid, GameEngine.getCredits());
        EpicAnalytics.trackEvent(level_key, "Death Rays Used", guid, GameEngine.deathRays);
        EpicAnalytics.trackEvent(level_key, "Time Elapsed", guid, GameEngine.gameTimeInTicks);
        EpicAnalytics.trackEvent(level_key, "Defenders Placed", guid, GameEngine.getDefenderCount());
        EpicAnalytics.trackEvent(level_key, "OpenFeint", guid, EpicAchievementSystem.isUserLoggedIn() ? 1 : 0);
        EpicAnalytics.dispatch();
        
        // Progress is a fraction of a kill target: 250 kills gives 0.25 toward achievement 4 and
        // 0.5 toward achievement 3.
        PlayerState.updateAchievement(
        		4, 
        		PlayerState.getKillCount() / 1000.0f);
 
        PlayerState.updateAchievement(
        		3, 
        		PlayerState.getKillCount() / 500.0f);
        

        // The leaderboard score is sent only in unlimited mode.
        if (level == LevelDefinition.LEVEL_UNLIMITED_MODE) {
        	EpicAchievementSystem.submitScore(PlayerState.UNLIMITED_KILL_COUNT_LEADERBOARD_ID, GameEngine.levelKills);
        }
    }
    
    /**
     * Returned to the options menu each time it opens; the profiler and memory-stats items
     * overwrite their own entries with new labels.
     */
    private String[] menuOptions;

    /**
     * Created in onCreate, scheduled in onShow and cancelled in onHide, so ticks run only while
     * the screen is shown.
     */
    private EpicTimer timer;
    private EpicPaintablePanel gameGrid;

    private boolean isProfiling = false;

    /**
     * Copy of levelDef.levelNumber, compared against LEVEL_UNLIMITED_MODE and passed to the
     * end-level and failure calls.
     */
    private int level;
    private EpicLicenseChecker licenseChecker;

    // Defender types chosen for this level
    private EntityType[] defenders;
    
    /**
     * The engine is built here rather than in onCreate, so a restart builds a fresh engine as soon
     * as its new screen is constructed.
     */
    public GameScreen(LevelDefinition levelInfo, EntityType[] defenders) {
        level = levelInfo.levelNumber;
        this.defenders = defenders;
        this.levelDef = levelInfo;

        // Create a new engine
        GameEngine.construct(levelInfo, defenders);

        // Unlimited mode starts from its own credit amount; every other level starts from
        // STARTING_CREDITS.
        if (level != LevelDefinition.LEVEL_UNLIMITED_MODE) {
        	GameEngine.setCredits(GameEngine.STARTING_CREDITS);
        }
        else {
        	GameEngine.setCredits(GameEngine.STARTING_CREDITS_UNLIMITED);
        }

        EpicAnalytics.trackPageView("Game Screen - Level " + levelInfo.levelNumber);

        // Only four labels, matching MENU_RESTART through MENU_TOGGLE_SOUND at indices 0 to 3.
        menuOptions = new String[]{"Restart " + levelInfo.name, "Back to Main Menu", "Resume Game", "Toggle Sound"};
    }

    @Override
    public void onCreate() {
        EpicLog.i("GameScreen.onCreate()");
        // Captured so the anonymous timer below can reach onTick on this screen.
        final GameScreen screen = this;
        
        // Set licenseChecker
        disableTitlebar();
        // Held so onDestroy can release it.
        licenseChecker = EpicLicenseChecker.checkLicense(this);

        // Defender icon selectors
        final EpicClickableUiWidget[] ui_defenderSelectionIcons = new EpicClickableUiWidget[GameEngine.defenderTypes.length];
        // bitmap_battle_char is drawn over the currently selected defender's icon and
        // bitmap_battle_char_sel over the others.
        final EpicBitmap bitmap_battle_char = EpicBitmap.loadBitmapByName("battlemenu_char_selected");
        final EpicBitmap bitmap_battle_char_sel = EpicBitmap.loadBitmapByName("battlemenu_char");
        for(int i = 0; i < GameEngine.defenderTypes.length; i++) {
            // Final copy of the loop index for the anonymous widget; each icon stays bound to one
            // defender slot.
            final int eff_i = i;
            // Icons are placed in reverse order
            final int j = MAX_SLOTS - i;
            final EpicBitmap bitmap_icon_background = EpicBitmap.loadBitmapByName("battlemenu_char_background");
            // j = MAX_SLOTS - i puts defender 0 furthest right. Its bounds are 245 + 12 + 450 = 707
            // to 782, in 800x480 units. Defender 5 gets j = 1, from 322 to 397. Seven or more types
            // would give j of 0 or below and push icons into or left of LEFT_PAD.
            ui_defenderSelectionIcons[i] = new EpicClickableUiWidget(LEFT_PAD + 2*j + j*SELECTOR_WIDTH, SELECTOR_TOP_PADDING, LEFT_PAD + 2*j + (j+1)*SELECTOR_WIDTH, SELECTOR_HEIGHT + SELECTOR_TOP_PADDING){
            	@Override
                protected void render(EpicCanvas canvas, int activeLeft, int activeTop, int activeRight, int activeBottom, int activeWidth, int activeHeight) {
                    // Position of the price text
                    int xRelative = activeWidth * PRICE_LEFT_PAD / SCREEN_WIDTH;
                    int yRelative = activeHeight * PRICE_TOP_PAD / SCREEN_HEIGHT;
                    // The price text starts at the widget's top-left corner plus the scaled
                    // offsets computed above.
                    int nearestX = activeLeft + xRelative;
                    int nearestY = activeTop + yRelative;
                    // The type is looked up on every render, not captured once, so the icon
                    // follows whatever the engine holds for this slot.
                    EntityType entityType = GameEngine.getDefenderTypeAt(eff_i);
                    canvas.drawBitmap(bitmap_icon_background, activeLeft, activeTop, activeRight, activeBottom);
                    canvas.drawBitmap(entityType.getIcon(), activeLeft + 5, activeTop + 5, activeRight - 5, activeBottom - 5);
                    String strPrice = String.valueOf(entityType.type_cost);
                    // Frame = 16 minus the backoff, so any backoff above zero gives a frame below
                    // 16 and draws the overlay at alpha 228; backoff 4 gives frame 12, and backoff
                    // 0 gives 16 and falls through to the cost check.
                    int backoffAnimationFrame = ANIM_ANGLES_FRAMES - GameEngine.getDefenderBackoff(eff_i, ANIM_ANGLES_FRAMES);
                    if (backoffAnimationFrame < ANIM_ANGLES_FRAMES) {
                        canvas.drawBitmap(anim_angles.getFrame(backoffAnimationFrame), activeLeft + 2, activeTop + 2
                        		, activeRight - 2, activeBottom - 2, 228);
                    }
                    else if (entityType.type_cost > GameEngine.getCredits()) {
                        canvas.drawBitmap(anim_angles.getFrame(0), activeLeft + 2, activeTop + 2,
                        		activeRight - 2, activeBottom - 2, 164);
                    }
                    int priceColor;
                    if (GameEngine.isCurrent(eff_i)) {
                        canvas.drawBitmap(bitmap_battle_char, activeLeft, activeTop, activeRight, activeBottom);
                    	priceColor = Color.BLACK;
                    }
                    else {
                        canvas.drawBitmap(bitmap_battle_char_sel, activeLeft, activeTop, activeRight, activeBottom);
                    	priceColor = Color.WHITE;
                    }
                   	// Red overrides the selection colour whenever the type costs more than the
                   	// current credits, such as a cost of 150 with 100 credits.
                   	if (entityType.type_cost > GameEngine.getCredits()) {
                       	priceColor = Color.RED;
                    }
                    canvas.drawText(strPrice, nearestX, nearestY, PRICE_SIZE, priceColor);
                    
                }

                @Override
                public void onClick(int x, int y) {
                    // A click only changes the engine's current selection; placing a defender
                    // happens on a later grid click.
                    GameEngine.setCurrentDefenderTypeSelection(eff_i);
                }
            };
        }
        
        // Achievement popup
        final EpicClickableUiWidget ui_achievement_popup = new EpicClickableUiWidget(15, 15, 465, 80) {
        	private final EpicBitmap bitmap_achievement_unlocked = EpicBitmap.loadBitmapByName("unlocked");
        	
        	@Override
            protected void render(EpicCanvas canvas, int activeLeft, int activeTop, int activeRight, int activeBottom, int activeWidth, int activeHeight) {
        		// Draws nothing without a popup, although the panel also renders it only when one
        		// exists.
        		EpicAchievement achievement = GameEngine.getCurrentAchievementPopup();
        		if (achievement != null) {     			
		        	// This offset is measured from the panel's left edge rather than from
		        	// activeLeft: 85 px on an 800-wide panel.
		        	int text_left = activeWidth * 85 / SCREEN_WIDTH;
		            canvas.applyFill(activeLeft, activeTop, activeRight, activeBottom, EpicColor.withAlpha(220, Color.WHITE));
		            canvas.drawBorder(activeLeft, activeTop, activeRight, activeBottom, Color.BLACK, 2);
		            
		            canvas.drawBitmap(bitmap_achievement_unlocked, activeLeft + 10, activeTop + 5, activeLeft + 40, activeTop + 35);
		            canvas.drawText("Achievement Unlocked!", text_left, activeTop + 15, 15, Color.BLACK);
		            canvas.drawText(achievement.name + " (" + achievement.points + ")", text_left, activeTop + 35, 20, Color.BLACK);
        		}
            }
        	
            @Override
            public void onClick(int x, int y) {
            	// Any click inside the popup dismisses it.
            	GameEngine.dismissCurrentAchievementPopup();
            }
        }; 
        
        // Tutorial box
        final EpicClickableUiWidget ui_tutorial_box = new EpicClickableUiWidget(0, 0, 0, 0) {
        	@Override
            protected void render(EpicCanvas canvas, int activeLeft, int activeTop, int activeRight, int activeBottom, int activeWidth, int activeHeight) {
        		// The panel calls render only while a tutorial box exists, so tutorial is not null
        		// here.
        		TutorialBox tutorial = GameEngine.getCurrentTutorialBox();
        		canvas.applyFill(activeLeft, activeTop, activeRight, activeBottom, EpicColor.withAlpha(128, Color.BLACK));
	            canvas.drawBorder(activeLeft, activeTop, activeRight, activeBottom, Color.BLACK, 4);
        		
	            // Text is inset 10 reference units on each side, which is 20 px on a 1600x960
	            // panel.
	            int text_left = activeLeft + (activeWidth * 10 / SCREEN_WIDTH);
	            int text_top = activeTop + (activeHeight * 10 / SCREEN_HEIGHT);
	            int text_right = activeRight - (activeWidth * 10 / SCREEN_WIDTH);
	            int text_bottom = activeBottom - (activeHeight * 10 / SCREEN_HEIGHT);
	            
	            canvas.drawTextBox(tutorial.text, text_left, text_top, text_right, text_bottom, 16, Color.WHITE);
	            // The hint sits 5 px above the inset bottom edge, inside the same box as the text.
	            canvas.drawText("Click to continue...", text_left, text_bottom - 5, 14, Color.LTGRAY);
            }
        	
            @Override
            public void onClick(int x, int y) {
            	GameEngine.dismissCurrentTutorialBox();
            }
        }; 

        // The game grid panel draws the status bar, the engine and any overlays
        gameGrid = new EpicPaintablePanel() {            
            // Energy bar images
            private final EpicBitmap bitmap_battle_bar = EpicBitmap.loadBitmapByName("battlemenu_bar");
            // Bitmaps are loaded once when the panel is created, not on every paint.
            private final EpicBitmap bitmap_energy_icon = EpicBitmap.loadBitmapByName("en_icon");            
            private final EpicBitmap bitmap_alien_wave_icon = EpicBitmap.loadBitmapByName("wave_icon");
            // levelDef is set in the constructor, which runs before onCreate builds this panel.
            private final EpicBitmap bitmap_level_bg = EpicBitmap.loadBitmapByName(levelDef.bg);
            
            @Override
            protected void onPaint(EpicCanvas canvas, int touchX, int touchY) {
                int xScreen = getWidth();
                int yScreen = getHeight();

                // The background of the grid
                canvas.drawBitmap(bitmap_level_bg, 0, 0, xScreen, yScreen);

                // Player selection bar
                int x1, x2, y1, y2;
                x1 = 0;
                y1 = 0;
                // The battle bar covers 240x82 reference units from the top-left corner.
                x2 = getWidth() * BATTLE_BAR_WIDTH / SCREEN_WIDTH;
                y2 = getHeight() * BATTLE_BAR_HEIGHT / SCREEN_HEIGHT;
                canvas.drawBitmap(bitmap_battle_bar, x1, y1, x2, y2);

                for(EpicClickableUiWidget defenderSelectionIcon : ui_defenderSelectionIcons) {
                    // Each icon is given the full panel size and scales its own reference bounds
                    // from it.
                    defenderSelectionIcon.render(canvas, xScreen, yScreen);
                }

                // Energy icon
                x1 = xScreen * EN_ICON_LEFT_PAD / SCREEN_WIDTH;
                y1 = yScreen * (EN_ICON_TOP_PAD + 8) / SCREEN_HEIGHT;
                x2 = xScreen * (EN_ICON_WIDTH + EN_ICON_LEFT_PAD) / SCREEN_WIDTH;
                y2 = yScreen * (EN_ICON_HEIGHT + EN_ICON_TOP_PAD + 8) / SCREEN_HEIGHT;
                canvas.drawBitmap(bitmap_energy_icon, x1, y1, x2, y2);

                // Alien count icon
                x1 = xScreen * ALIEN_HEAD_LEFT_PAD / SCREEN_WIDTH;
                y1 = yScreen * ALIEN_HEAD_TOP_PAD / SCREEN_HEIGHT;
                x2 = xScreen * (ALIEN_HEAD_WIDTH + ALIEN_HEAD_LEFT_PAD) / SCREEN_WIDTH;
                y2 = yScreen * (ALIEN_HEAD_HEIGHT + ALIEN_HEAD_TOP_PAD) / SCREEN_HEIGHT;
                canvas.drawBitmap(bitmap_alien_wave_icon, x1, y1, x2, y2);

                // Current energy level
                x1 = xScreen * SCORE_LEFT_PAD / SCREEN_WIDTH;
                y1 = yScreen * SCORE_TOP_PAD / SCREEN_HEIGHT;
                x2 = xScreen * SCORE_WIDTH / SCREEN_WIDTH + SCORE_LEFT_PAD;
                y2 = yScreen * SCORE_HEIGHT / SCREEN_HEIGHT + SCORE_TOP_PAD - 5;
                String cashDisplayString;
                if (debug_replace_score_with_memory_stats) {
                	// Total Java heap plus allocated native heap, both in MB; 20 MB Java and 10 MB
                	// native show as "30.0M (20.0M Java)".
                	long jmem = Runtime.getRuntime().totalMemory();
                	long nmem = Debug.getNativeHeapAllocatedSize();
                	cashDisplayString = String.format("%.1fM (%.1fM Java)", (jmem + nmem) / 1024.0 / 1024.0, jmem / 1024.0 / 1024.0);
                }
                else {
	            	int credits = GameEngine.getCredits();
	            	// In unlimited mode, once credits reach UNLIMITED_MODE_MAX_CREDITS the fixed
	            	// text "500 (max)" is shown instead of the number.
	            	if (level == LevelDefinition.LEVEL_UNLIMITED_MODE && credits >= GameEngine.UNLIMITED_MODE_MAX_CREDITS) {
	                	cashDisplayString = "500 (max)";
	            	}
	            	else {
	                	cashDisplayString = String.valueOf(GameEngine.getCredits());
	            	}
                }
                canvas.drawText(cashDisplayString, x1, y2, TEXT_SIZE, TEXT_COLOR);

                x1 = xScreen * ALIEN_COUNT_LEFT_PAD / SCREEN_WIDTH;
                y1 = yScreen * ALIEN_COUNT_TOP_PAD / SCREEN_HEIGHT;
                x2 = xScreen * (ALIEN_COUNT_WIDTH + ALIEN_COUNT_LEFT_PAD) / SCREEN_WIDTH;
                y2 = yScreen * (ALIEN_COUNT_HEIGHT + ALIEN_COUNT_TOP_PAD) / SCREEN_HEIGHT;
                String alienCountString = GameEngine.getAliensRemainingText();
                canvas.drawText(alienCountString, x1, y2, TEXT_SIZE, TEXT_COLOR);

                // Game engine
            	GameEngine.gameHeightOffsetInPixels = getHeight() * GAMEGRID_TOP / SCREEN_HEIGHT;
            	GameEngine.gameHeightInPixels = getHeight() - GameEngine.gameHeightOffsetInPixels;
            	GameEngine.gameWidthInPixels = getWidth();                
                GameEngine.render(canvas, touchX, touchY);
                
                // Render achievement pop-up
                if (GameEngine.getCurrentAchievementPopup() != null) {
                	ui_achievement_popup.render(canvas, xScreen, yScreen);
                }

                // Render tutorial box if not null
                if (GameEngine.getCurrentTutorialBox() != null) {
            		TutorialBox tutorial = GameEngine.getCurrentTutorialBox();
                    // The widget was created with zero-size bounds. They are copied from the
                    // current TutorialBox on each paint, and a click on the tutorial box uses
                    // whatever bounds the last paint set.
                    ui_tutorial_box.left = tutorial.left;
                    ui_tutorial_box.top = tutorial.top;
                    ui_tutorial_box.right = tutorial.right;
                    ui_tutorial_box.bottom = tutorial.bottom;
	            	ui_tutorial_box.render(canvas, xScreen, yScreen);            	
                }
                

                // Display end of game
                if (GameEngine.state == GameEngine.STATE_GAME_LOST || GameEngine.state == GameEngine.STATE_GAME_WON) {
                	// opacity = 255 * ticks / 31, so tick 1 gives 8, tick 30 gives 246 and tick 31
                	// gives 255, fading the screen to black.
                	final int GAME_OVER_TICKS = (GameEngine.state == GameEngine.STATE_GAME_WON) ? GAME_OVER_WIN_TICKS : GAME_OVER_LOSS_TICKS;
                	int opacity = 255 * GameEngine.gameOverTicks / (GAME_OVER_TICKS + 1);
                	canvas.applyFill(0, 0, xScreen, yScreen, EpicColor.withAlpha(opacity, Color.BLACK));

                	// If unlocked a character, display details at appropriate times
                    if (characterUnlocked && GameEngine.gameOverTicks > 20) {
                    	canvas.drawText("Character Unlocked!", 20, 50, 28, Color.LTGRAY);
                    	// unlockedCharacter is set by onTick whenever characterUnlocked is true.
                    	canvas.drawBitmap(unlockedCharacter.getIcon(), 25, 80, 120, 180);
                    	canvas.drawText(unlockedCharacter.type_name, 140, 95, 26, Color.WHITE);
                    	canvas.drawTextBox(unlockedCharacter.type_description, 140, 105, 500, 240, 18, Color.WHITE);                    	
                    	canvas.drawText("Click to continue...", 20, 275, 20, Color.LTGRAY);
                    }
                    
                }

            }

            @Override
            protected boolean onClick(int x, int y) {
            	EpicLog.v("Got click @ " + x + ", " + y);
            	int xScreen = getWidth();
            	int yScreen = getHeight();
            	// Widgets test clicks in reference units; a tap at x 400 on a 1600-wide panel
            	// becomes 200.
            	int normClickX = x * SCREEN_WIDTH / xScreen;
            	int normClickY = y * SCREEN_HEIGHT / yScreen;
            	
            	// Clicks only act in gameplay, in the two end states, and on a tutorial box. A
            	// paused game logs and ignores them, and any other state throws.
            	switch(GameEngine.state) {
            	// Clicks are ignored; onTick leaves the lost state by itself after
            	// GAME_OVER_LOSS_TICKS.
            	case GameEngine.STATE_GAME_LOST:
            		break;

               	case GameEngine.STATE_GAME_WON:
            		// Only the unlocked-character case waits for a click, and only after the fade
            		// period; without an unlock onTick moves on by itself.
            		if (GameEngine.gameOverTicks > GAME_OVER_WIN_TICKS && characterUnlocked) {
            			show_end_level_screen(true);
            		}
            		break;
            		
            	case GameEngine.STATE_PAUSE_GAME:
            		EpicLog.w("Why is the game paused when user can click?  this is WRONG");
            		break;
            		
            	case GameEngine.STATE_CORE_GAMEPLAY:
            		// A click that lands on the popup is consumed and does not reach the selector
            		// or the grid.
            		if (GameEngine.getCurrentAchievementPopup() != null) {
            			if (ui_achievement_popup.processCLick(normClickX, normClickY)) {
            				// Do nothing, we just clicked on popup
            				break; // out of switch
            			}
            		}
            		// Clicks above the grid go to the defender selection bar
            		if (y < GameEngine.gameHeightOffsetInPixels) {
	                    for (EpicClickableUiWidget defenderSelectionIcon : ui_defenderSelectionIcons) {
	                        defenderSelectionIcon.processCLick(normClickX, normClickY);
	                    }
            		}
            		else {
                    	// Pixel-to-cell mapping; with 800 px and 10 cells, x 405 maps to cell 5,
                    	// and with offset 80, height 400 and 5 rows, y 250 maps to (170 * 5) / 400
                    	// = 2.
                    	int x_game_square = x * GameEngine.gameWidthInCells / GameEngine.gameWidthInPixels;
	                    int y_game_square = (y - GameEngine.gameHeightOffsetInPixels) * GameEngine.gameHeightInCells / GameEngine.gameHeightInPixels;
                    	// Drops taps at or beyond the far edges, where the division reaches the
                    	// cell count itself.
                    	if (x_game_square < GameEngine.gameWidthInCells && y_game_square < GameEngine.gameHeightInCells) {
                    		GameEngine.onPlayerClickSquare(x_game_square, y_game_square);
                    	}
            		}
                    break;
            		
            	case GameEngine.STATE_TUTORIAL_BOX:
            		// In the tutorial state only the tutorial box takes clicks.
            		ui_tutorial_box.processCLick(normClickX, normClickY);
            		break;
            		
              	default:
              		throw EpicFail.unhandled_case();
            	}
            	

                // Every state that does not throw reports the click as handled.
                return true;
            }
        };
        setContent(gameGrid);

        // Each timer tick forwards its tick count to onTick on this screen.
        timer = new EpicTimer(){
            @Override
            protected void onTimerTick(int ticks) {
                screen.onTick(ticks);
            }
        };
        
        EpicLog.i("GameScreen.onCreate() finished");
    }

    @Override
    protected void onShow() {
        EpicLog.v("GameScreen.onShow()");    	
        // The timer is started before the engine resumes, so the first tick sees a running game.
        timer.scheduleAtFixedRate(1000 / TICKS_PER_SECOND);
        resumeGame();
    }

	/**
	 * Saving and loading use the same file name and the same GameEngine.fakeClassType argument;
	 * the save menu item closes the screen after writing.
	 */
	private void save_game() {
		EpicApplication.writeFile("hva_save_game_file", null, GameEngine.fakeClassType);
	}
	
	private void load_game() {
		EpicApplication.readFile("hva_save_game_file", GameEngine.fakeClassType);
	}
	
    @Override
    protected void onHide() {
        EpicLog.v("GameScreen.onHide()");
        // The engine is paused before the timer is cancelled.
        pauseGame();
        timer.cancel();
    }

    @Override
    protected void onDestroy() {
        EpicLog.v("GameScreen.onDestroy()");
        // licenseChecker is assigned in onCreate, so it can be null if that assignment never ran
        // or returned null.
        if (licenseChecker != null) {
            licenseChecker.onDestroy();
        }

    }

    /**
     * The engine advances first, so the state checks below see this tick's result.
     */
    public void onTick(int timerTicks) {
        GameEngine.tick();

        if (GameEngine.state == GameEngine.STATE_GAME_WON) {
        	// Any unlockType other than VALUE_NOT_SET marks a character as unlocked. This block runs
        	// on every tick while the game is won, so the assignment repeats each time. Both cases
        	// take the last entry of the unlocked count, so that count must be at least 1.
        	if (levelDef.unlockType != EntityType.VALUE_NOT_SET) {
        		switch(levelDef.unlockType) {
        		// Picks the newest unlocked entry of the matching list as the character to show.
        		case EntityType.DEFENDER:
        			unlockedCharacter = EntityType.allDefenders[PlayerState.getState().unlockedDefenders - 1];
        			break;

        		case EntityType.MINE:
        			unlockedCharacter = EntityType.allMines[PlayerState.getState().unlockedMines - 1];
        			break;
        		}
        		characterUnlocked = true;
        	}
        	
        	// Without an unlocked character, the win moves on by itself after GAME_OVER_WIN_TICKS
        	// (3 s at 10 ticks/s). With one, it waits for the click handled in onClick for the
        	// won state.
        	if (GameEngine.gameOverTicks > GAME_OVER_WIN_TICKS && !characterUnlocked) {
            	show_end_level_screen(true);
        	}
        	else if (GameEngine.gameOverTicks == 1) {
            	EpicSoundManager.playMusic(null);
            	EpicSoundManager.playSound("sound_game_won");
            	submitData(true);
        	}
        } else if (GameEngine.state == GameEngine.STATE_GAME_LOST) {
        	// After the 3 s fade the failure is recorded before the end-level screen opens.
        	if (GameEngine.gameOverTicks > GAME_OVER_LOSS_TICKS) {
                PlayerState.registerFailure(level);
        		show_end_level_screen(false);
        	}
        	else if (GameEngine.gameOverTicks == 1) {
            	EpicSoundManager.playMusic(null);
            	EpicSoundManager.playSound("sound_game_loss");
            	submitData(false);
        	}
        }
        // Repaints the panel on every tick, which is 10 times a second.
        gameGrid.invalidate();

        // Deal with recycling bitmaps
        if (timerTicks % RECYCLE_PERIOD == 0) {
            EpicBitmap.recycleAllImages();
        }

    }

    /**
     * Called from onTick after the fade, and from the panel's click handler when a character was
     * unlocked.
     */
    private void show_end_level_screen(boolean victory) {
    	if (victory && levelDef.levelNumber == LevelDefinition.LevelFactory.getLevelCount() - 1) {
    		// A win on the level numbered getLevelCount() - 1 shows the campaign dialog instead of
    		// the end-level screen, once: this screen stays open and ticking behind it.
    		if (!gameOverDialogShown) {
    			gameOverDialogShown = true;
    			showGameOverDialog();
    		}
    	}
    	else {
	        // The next screen is shown before this one closes.
	        EndLevelScreen scr = new EndLevelScreen(victory, level);
	        scr.show(this);
	        close();
    	}
    }
    
    private void showGameOverDialog() {
        final GameScreen screen = this;
        final String GAME_OVER_MESSAGE = "You have saved the Earth from the wrath of the aliens! Restart your campaign and see how many achievements you can unlock! Keep your eye out for updates with new levels and characters!";
        
        // Not cancelable, so the dialog stays until one of its two buttons is pressed.
        new EpicDialogBuilder(this)
		    .setMessage(GAME_OVER_MESSAGE)
			.setCancelable(false)
			.setPositiveButton("Restart Campaign", new EpicClickListener() {
				public void onClick() {
					// The campaign is reset before the end-level screen opens, and -1 is passed as
					// its level.
					PlayerState.restartCampaign();
					EndLevelScreen scr = new EndLevelScreen(true, -1);
					scr.show(screen);
					screen.close();
				}
			})
			.setNegativeButton("Not Now", new EpicClickListener() {
				public void onClick() {
					// Keeps the campaign and passes this level's number to the end-level screen.
					EndLevelScreen scr = new EndLevelScreen(true, level);
					scr.show(screen);
					screen.close();
				}
			}).show();
    }
    	
    /**
     * Only logs; grid taps go to GameEngine.onPlayerClickSquare from the panel's onClick.
     */
    public void onPlayerClickSquare(int x, int y) {
        EpicLog.v("GameScreen.onPlayerClickSquare(" + x + ", " + y + ")");
    }

    public void onClickSelectedDefender(int selectedSlot) {
        EpicLog.v("GameScreen.onClickSelectedDefender(" + selectedSlot + ")");
    }

    public void onRender(EpicCanvas g) {
        EpicLog.v("GameScreen.onRender()");
    }

    /**
     * Set by onTick when the won level has an unlockType, and read by the panel to draw the unlock
     * details and to accept the continue click.
     */
    protected boolean characterUnlocked;
    /**
     * Stops onTick, which keeps running behind the dialog, from opening the campaign dialog again.
     */
    private boolean gameOverDialogShown;
    protected EntityType unlockedCharacter;
    
    @Override
    public void onMenuItemSelected(int menuId) {
        EpicLog.i("GameScreen.onMenuItemSelected(" + menuId + ")");
        switch(menuId){
        case MENU_MASS_CASH:
            // Adds 5000 credits straight to the engine.
            GameEngine.addCredits(5000);
            break;

        case MENU_TOGGLE_SOUND:
            EpicSoundManager.toggleSounds();
            // Background music follows the sound setting right away after the toggle.
            if (EpicSoundManager.soundEnabled) {
            	EpicSoundManager.playMusic("music_game_bg");
            }
            else {
            	EpicSoundManager.playMusic(null);
            }
            break;

        case MENU_RESTART:
            // The new screen's constructor rebuilds the static engine with the same level and
            // defenders before this screen closes.
            GameScreen scr = new GameScreen(levelDef, defenders);
            EpicAnalytics.trackEvent("Level " + levelDef.levelNumber, "Restart", "", 0);
            scr.show(this);
            close();
            break;
        case MENU_LOAD_GAME:
        	load_game();
        	break;
        case MENU_MAIN_MENU:
            MainMenuScreen mm = new MainMenuScreen();
            EpicAnalytics.trackEvent("Level " + levelDef.levelNumber, "Quit", "", 0);
            mm.show(this);
            close();
            break;
        case MENU_CHANGE_CHARACTERS:
	        // The level definition is fetched again by number, so character selection starts from
	        // the factory's copy.
	        NewSelectCharactersScreen scs = new NewSelectCharactersScreen(LevelDefinition.LevelFactory.getLevel(this.level));
	        EpicAnalytics.trackEvent("Level " + levelDef.levelNumber, "Restart", "", 0);
	        scs.show(this);
	        close();
            break;
        case MENU_PROFILER:
            // Each use flips between starting and stopping tracing; the trace buffer is 8388608
            // bytes, or 8 MiB.
            if (isProfiling) {
                EpicDebug.stopMethodTracing();
                menuOptions[MENU_PROFILER] = "Start Profiler";
                isProfiling = false;
            }
            else {
                EpicDebug.startMethodTracing("gameScreen", 8388608);    // 8Meg
                menuOptions[MENU_PROFILER] = "Stop Profiler";
                isProfiling = true;
            }
            break;
        case MENU_RESUME:
            closeOptionsMenu();
            break;
        case MENU_MEMORY_STATS:
            // Flips the static flag that swaps the energy text for memory figures.
            debug_replace_score_with_memory_stats = !debug_replace_score_with_memory_stats;
            menuOptions[MENU_MEMORY_STATS] = debug_replace_score_with_memory_stats ? "DisableMemoryStats" : "EnableMemoryStats";
            break;
        case MENU_SAVE_GAME:
        	// The screen closes right after saving.
        	save_game();
        	close();
        	break;
        case MENU_RECYCLE_ANIMATIONS:
        	EpicBitmap.recycleAllImages();
        	break;
        }
    }

    @Override
    public boolean onBackKey() {
        // The back key opens the options menu instead of leaving, and returning true marks the key
        // as handled.
        openOptionsMenu();
        return true;
    }
    
    /**
     * Pausing the engine and silencing the music go together in both pauseGame and resumeGame.
     */
    private void pauseGame() {
        GameEngine.pauseGame();
        EpicSoundManager.playMusic(null);
    }
    
    private void resumeGame() {
    	GameEngine.resumeGame();
    	EpicSoundManager.playMusic("music_game_bg");
    }
    
    
    @Override
    protected String[] onOptionsMenuOpened() {
    	// Opening the menu pauses the game; closing it, including through MENU_RESUME, resumes it
    	// via onOptionsMenuClosed.
    	pauseGame();
        return menuOptions;
    }

    @Override
    protected void onOptionsMenuClosed() {
    	resumeGame();
    }

}
