/*
 * Shows the result after a level ends. The screen draws a background scaled to the real screen, a
 * win or loss headline with a reason, and two image buttons. If the engine has an achievement
 * pending, it also draws a popup that a timer clears after 4000. The constructor stores the
 * outcome and the level. onCreate builds the layout, counts a win in PlayerState and submits the
 * win and kill totals to two leaderboards. The first button opens NewSelectCharactersScreen for
 * the following level after a win, or the same level after a loss. The second returns to
 * MainMenuScreen, and onDestroy cancels any pending timer.
 */
package com.brivitra.hva.Ui;

import android.graphics.Color;

import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.ixmetro.framework.Ui.EpicAchievement;
import com.ixmetro.framework.Ui.EpicAchievementSystem;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicClickListener;
import com.ixmetro.framework.Ui.EpicColor;
import com.ixmetro.framework.Ui.EpicImageButton;
import com.ixmetro.framework.Ui.EpicPaintablePanel;
import com.ixmetro.framework.Ui.EpicPercentLayout;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.Ui.EpicTimer;
import com.ixmetro.framework.util.EpicLog;

/**
 * UI for user after losing or winning a 
 * level.
 */
public class EndLevelScreen extends EpicScreen
{
	/**
	 * Chooses the button image and texts, and decides whether the first button advances to the
	 * next level or retries this one.
	 */
	private boolean win;
	/**
	 * Level used to pick the next screen's level; the constructor may have lowered it after a win.
	 */
	private int levelPlayed;
	/**
	 * Kept so the timer can invalidate the panel and repaint it without the popup.
	 */
	private EpicPaintablePanel thePanel;
	/**
	 * Stays null unless an achievement popup was scheduled, which is why onDestroy checks it.
	 */
	private EpicTimer timer;
	/**
	 * Set once in onCreate and read on every paint; the timer sets it to null to hide the popup.
	 */
	private EpicAchievement currentAchievement;
	
	/**
	 * All positions below are in this 800x480 design space; onPaint scales them to the panel's
	 * real size.
	 */
	private static final int DESIGN_WIDTH = 800;
	private static final int DESIGN_HEIGHT = 480;
	
	// Text label
	private static final int LEFT_PAD = 80;
	/**
	 * The headline box spans x 80..760 and y 40..120 in design units.
	 */
	private static final int LABEL_TOP_PAD = 40;
	private static final int LABEL_WIDTH = 680;
	private static final int LABEL_HEIGHT = 80;

	/**
	 * The reason box spans x 80..680 and y 130..310 in design units.
	 */
	private static final int TEXT_TOP_PAD = 130;
	private static final int TEXT_WIDTH = 600;
	private static final int TEXT_HEIGHT = 180;
	
	
	// Colors
	private static final int TEXT_COLOR = Color.WHITE;
	
	// Sizes
	private static final int LABEL_SIZE = 40;
	/**
	 * The font sizes go to drawTextBox unscaled, unlike the box coordinates.
	 */
	private static final int TEXT_SIZE = 25;
	
	// Buttons
	private static final int BUTTON_TOP_PAD = 370;
	private static final int BUTTON_LEFT_PAD = 80;
	/**
	 * Two buttons sit side by side on y 370..422: the first on x 80..373, the second on x 423..716
	 * after the 50-unit gap.
	 */
	private static final int BUTTON_WIDTH = 293;
	private static final int BUTTON_HEIGHT = 52;
	private static final int BUTTON_SPACING = 50;
	
	// Achievements
	private static final int ACHIEVEMENT_TEXT_LEFT_PAD = 50;
	
	/**
	 * Constructor
	 * 
	 * @param win true for victory, false for defeat
	 */
	public EndLevelScreen(boolean win, int levelBeat)
	{
		this.win = win;
		// If won, the level is more than (campaign_level_count - 2) and not unlimited mode (999)
		if(win && (levelBeat > (LevelDefinition.LevelFactory.getLevelCount() - 2)) && (levelBeat != LevelDefinition.LEVEL_UNLIMITED_MODE))
		{
			// Clamp so that after a win the next level, levelPlayed + 1, is at most count - 1.
			// With 10 levels, 9 and above become 8, so the next level is 9. Unlimited mode (999)
			// is kept as is, and a loss keeps its level for the retry.
			levelBeat = LevelDefinition.LevelFactory.getLevelCount() - 2;
		}
		EpicLog.i("EndLevelScreen<ctor>: end of level " + levelBeat);
		this.levelPlayed = levelBeat;
	}

	@Override
	public void onCreate() 
	{
		EpicLog.i("EndLevelScreen.onCreate()");
		
		disableTitlebar();
		
		// setContent returns the layout it was given; its children are placed in design units.
		EpicPercentLayout bgLayout = (EpicPercentLayout)setContent(new EpicPercentLayout(DESIGN_WIDTH, DESIGN_HEIGHT));

		final String button_image;
		final String label;
		final String reason;
		// The texts are final locals so the anonymous panel and listeners below can capture them.
		if(win)
		{
			// The win is counted each time onCreate runs for a victory, and before the leaderboard
			// submission at the end, so the submitted total includes it.
			PlayerState.increaseWinCount();
			button_image = "button_nextlevel_default";
			label = "You were victorious!";
			reason = "You killed all the aliens before they reached our cities!";
		}
		else
		{
			button_image = "button_tryagain_default";
			label = "You were defeated.";
			reason = "The aliens made it through your defenses and into our cities!";
		}
		
		// A null result means no popup is drawn and no timer is started.
		currentAchievement = GameEngine.getCurrentAchievementPopup();
		
		// background
		final EpicBitmap bitmap_bg = EpicBitmap.loadBitmapByName("proxy_bg_main2");
		// Both bitmaps are loaded once here rather than on every paint.
		final EpicBitmap bitmap_unlocked = EpicBitmap.loadBitmapByName("unlocked");
        thePanel = (EpicPaintablePanel)bgLayout.addChild(0, 0, DESIGN_WIDTH, DESIGN_HEIGHT, new EpicPaintablePanel()
        {

			@Override
			protected void onPaint(EpicCanvas canvas, int touching_x, int touching_y) 
			{
				int real_width = getWidth();
				int real_height = getHeight();

				canvas.drawBitmap(bitmap_bg, 0, 0, real_width, real_height);
				
				int left;
				int top;
				int right;
				int bottom;
				
				// Draw label
				left = real_width * LEFT_PAD / DESIGN_WIDTH;
				top = real_height * LABEL_TOP_PAD / DESIGN_HEIGHT;
				right = real_width * (LEFT_PAD + LABEL_WIDTH) / DESIGN_WIDTH;
				bottom = real_height * (LABEL_TOP_PAD + LABEL_HEIGHT) / DESIGN_HEIGHT;
				canvas.drawTextBox(label, left, top, right, bottom, LABEL_SIZE, TEXT_COLOR);

				// Draw text
				left = real_width * LEFT_PAD / DESIGN_WIDTH;
				top = real_height * TEXT_TOP_PAD / DESIGN_HEIGHT;
				right = real_width * (LEFT_PAD + TEXT_WIDTH) / DESIGN_WIDTH;
				bottom = real_height * (TEXT_TOP_PAD + TEXT_HEIGHT) / DESIGN_HEIGHT;
				canvas.drawTextBox(reason, left, top, right, bottom, TEXT_SIZE, TEXT_COLOR);

				// Achievement Popup
				if (currentAchievement != null)
				{
					// In design units the popup box spans x 15..465 and y 15..80, the icon spans x
					// 25..55 and y 20..50, and the two text lines start at x 50.
					int popup_left = real_width * 15 / DESIGN_WIDTH;
					int popup_top = real_height * 15 / DESIGN_HEIGHT;
					int popup_right = real_width * 465 / DESIGN_WIDTH;
					int popup_bottom = real_height * 80 / DESIGN_HEIGHT;
					
					int icon_left = real_width * 25 / DESIGN_WIDTH;
					int icon_top = real_height * 20 / DESIGN_HEIGHT;
					int icon_right = real_width * 55/ DESIGN_WIDTH;
					int icon_bottom = real_height * 50 / DESIGN_HEIGHT;
					
					int text_left = real_width * ACHIEVEMENT_TEXT_LEFT_PAD / DESIGN_WIDTH;
					int text_top1 = real_height * 15 / DESIGN_HEIGHT;
					int text_top2 = real_height * 35 / DESIGN_HEIGHT;
					
					// A white fill at alpha 220 is drawn first, then a 2-pixel black border on top
					// of it.
					canvas.applyFill(popup_left, popup_top, popup_right, popup_bottom, EpicColor.withAlpha(220, Color.WHITE));
					canvas.drawBorder(popup_left, popup_top, popup_right, popup_bottom, Color.BLACK, 2);
					
					canvas.drawBitmap(bitmap_unlocked, icon_left, icon_top, icon_right, icon_bottom);
					
					// These text sizes are fixed and do not follow the panel's scale.
					canvas.drawText("Achievement Unlocked!", text_left, text_top1, 15.0f, Color.BLACK);
					canvas.drawText(currentAchievement.name + " (" + currentAchievement.points + ")", text_left, text_top2, 20.0f, Color.BLACK);
				}
			}

			@Override
			protected boolean onClick(int x, int y) 
			{
				// The panel itself reacts to no touches; only the buttons act.
				return false;
			}
        });
        
        // Button - Next Level
        bgLayout.addChild(LEFT_PAD, BUTTON_TOP_PAD, LEFT_PAD + BUTTON_WIDTH, BUTTON_TOP_PAD + BUTTON_HEIGHT, new EpicImageButton(button_image, new EpicClickListener()
		{

			@Override
			public void onClick()
			{
				// One handler serves both "next level" and "try again"; only the image differs
				// between them.
				onClickNextLevelButton();
			}
        }));

		// Button - Main Menu
		bgLayout.addChild(LEFT_PAD + BUTTON_WIDTH + BUTTON_SPACING, BUTTON_TOP_PAD,
        					LEFT_PAD + BUTTON_WIDTH + BUTTON_SPACING + BUTTON_WIDTH, BUTTON_TOP_PAD + BUTTON_HEIGHT,
        						new EpicImageButton("button_mainmenu_default", new EpicClickListener()
		{

			@Override
			public void onClick()
			{
				onClickCancelGameButton();
			}
        }));
        
        if (currentAchievement != null)
        {
			// schedule returns the timer that is stored here. When it ticks, it hides the popup by
			// clearing currentAchievement and repainting.
			timer = new EpicTimer()
			{
				@Override
				protected void onTimerTick(int delay_ms)
				{
					currentAchievement = null;
					thePanel.invalidate();
				}
			}.schedule(4000);
        }
        
    	// Both totals are submitted every time the screen is created, whether the level was won or
    	// lost.
    	EpicAchievementSystem.submitScore(PlayerState.WIN_COUNT_LEADERBOARD_ID, PlayerState.getWinCount());
		EpicAchievementSystem.submitScore(PlayerState.KILL_COUNT_LEADERBOARD_ID, PlayerState.getKillCount());
        
        EpicLog.i("EndLevelScreen.onCreate() finished");
	}


	@Override
	protected void onShow()
	{
        EpicLog.v("EndLevelScreen.onShow()");
        // Menu music plays while the screen is shown; onHide passes null to stop it.
        EpicSoundManager.playMusic("music_menu_bg_2");
	}


	@Override
	protected void onHide()
	{
		EpicSoundManager.playMusic(null);
	}


	@Override
	protected void onDestroy()
	{
		// Cancels a popup timer that has not fired yet, so it does not touch the panel after the
		// screen is destroyed.
		if (timer != null) timer.cancel();
	}


	/**
	 * Handle the user clicking next level button.
	 */
	protected void onClickNextLevelButton()
	{
		EpicLog.i("EndLevelScreen.onClickNextLevelButton()");
		
		// A loss retries the same level; a win moves up one, so winning level 3 opens level 4.
		int nextLevel = levelPlayed;
		if (win) nextLevel = levelPlayed + 1;
		NewSelectCharactersScreen scrLevel = new NewSelectCharactersScreen
											(LevelDefinition.LevelFactory.getLevel(nextLevel));
		// The next screen is shown with this screen as its argument before this one closes.
		scrLevel.show(this);
		close();
	}
	
	/**
	 * Handle the user clicking cancel button.
	 */
	protected void onClickCancelGameButton()
	{
		EpicLog.i("EndLevelScreen.onClickCancelGameButton()");
		
		// Unlike the next-level handler, this one closes this screen before showing the new
		// MainMenuScreen.
		close();
		MainMenuScreen scr = new MainMenuScreen();
		scr.show(this);
	}
	
	/**
	 * Handle the user clicking hardware back button.
	 * @return true if it was handled, false otherwise
	 */
	public boolean onBackKey()
	{
		// Every back press is reported as handled without acting, so the two buttons are the only
		// way to leave.
		return true;
	}
	
	/**
	 * Handle the user pressing the menu button.
	 * @return an array of menu item strings, or null for no menu
	 */
	protected String[] onOptionsMenuOpened()
	{
		// Returning null gives this screen no options menu.
		return null;
	}
	
}
