/*
 * Shows the main menu with four image buttons on an 800x480 layout. They lead to unlimited mode,
 * the campaign, the achievement dashboard and level selection. An options menu restarts the
 * campaign, toggles sound or replays the tutorial. A static field holds the most recently created
 * menu so that kill can close it from elsewhere. onShow starts the menu music and, on the first
 * run only, offers to open the achievement dashboard. Handlers that navigate show the next screen
 * with this menu as argument and then close the menu; the back key closes it and ends the process.
 */
package com.brivitra.hva.Ui;

import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.ixmetro.framework.Ui.EpicAchievementSystem;
import com.ixmetro.framework.Ui.EpicApplication;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicClickListener;
import com.ixmetro.framework.Ui.EpicDialogBuilder;
import com.ixmetro.framework.Ui.EpicImageButton;
import com.ixmetro.framework.Ui.EpicPercentLayout;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.util.EpicLog;

/*
 * Main menu with a few options.
 */

public class MainMenuScreen extends EpicScreen 
{	
	
	/**
	 * Returned by onOptionsMenuOpened. Each entry's index is the ordinal that onMenuItemSelected
	 * matches against the MENU_ constants, so the array and the constants must change together.
	 */
	private String[] menuOptions = {"Restart Campaign", "Toggle Sounds", "Watch Tutorial"};
	private static final int MENU_RESTART = 0;
	private static final int MENU_TOGGLE_SOUND = 1;
	private static final int MENU_WATCH_TUTORIAL = 2;
	private static final int MENU_UNLOCK = 3;
	
	/**
	 * Set in onCreate and cleared only by kill.
	 */
	private static MainMenuScreen currentMainMenu = null;
	
	/**
	 * Returns true only when a recorded menu was closed; because the reference is then cleared, a
	 * second call returns false.
	 */
	public static boolean kill()
	{
		boolean killed = false;
		if (currentMainMenu != null)
		{
			currentMainMenu.close();
			currentMainMenu = null;
			killed = true;
		}
		return killed;
	}

	@Override
	public void onCreate()
	{
		disableTitlebar();
		currentMainMenu = this;
	
		EpicLog.i("MainMenuScreen.onCreate()");
		
		EpicPercentLayout bgLayout = (EpicPercentLayout)setContent(new EpicPercentLayout(800, 480));
		bgLayout.setBackground(EpicBitmap.loadBitmapByName("proxy_bg_main"));

		// Captured so the anonymous listeners can call this screen's handlers.
		final MainMenuScreen screen = this;
		bgLayout.addChild(225, 311, 451, 472, new EpicImageButton("proxy_button_unlimited_default", new EpicClickListener()
		{
			@Override
			public void onClick()
			{
				screen.onClickUnlimitedButton();
			}
		}));

		bgLayout.addChild(23, 306, 239, 467, new EpicImageButton("proxy_button_campaign_main_default", new EpicClickListener()
		{
			@Override
			public void onClick()
			{
				screen.onClickCampaignButton();
			}
		}));

		bgLayout.addChild(510, 297, 707, 462, new EpicImageButton("proxy_button_score_main_default", new EpicClickListener()
		{
			@Override
			public void onClick()
			{
				screen.onClickAchievementsButton();
			}
		}));

		bgLayout.addChild(415, 288, 536, 466, new EpicImageButton("proxy_button_replay_main_default", new EpicClickListener()
		{
			@Override
			public void onClick()
			{
				screen.onClickReplayLevelButton();
			}
		}));

		EpicLog.i("MainMenuScreen.onCreate() finished");
	}

	
	@Override
	public void onShow()
	{
        EpicLog.v("MainMenuScreen.onShow()");
		EpicSoundManager.playMusic("music_menu_bg");
    	
		// The FIRST_RUN marker file is created before the dialog appears, so the prompt shows only
		// once even if it is dismissed.
		if(EpicApplication.isExistsFile("FIRST_RUN") == false)
		{
			EpicApplication.touchFile("FIRST_RUN");
			
			(new EpicDialogBuilder(this))
				.setMessage("This game uses Open Feint to keep track of achievements and global high scores. By using Open Feint, you can compare your score against your friends and the rest of the world entirely free! Would you like to use Open Feint?")
				.setNegativeButton("Not Now", EpicClickListener.NoOp)
				.setPositiveButton("Enable Open Feint", new EpicClickListener()
				{
					@Override
					public void onClick()
					{
						// "Enable" opens the dashboard, while "Not Now" does nothing.
						EpicAchievementSystem.openDashboard();
					}
				})
				.show();
		}
	}

	@Override
	protected void onHide()
	{
		EpicLog.i("MainMenuScreen.onHide()");
		EpicSoundManager.playMusic(null);
	}
	

	@Override
	protected void onDestroy()
	{
		EpicLog.i("MainMenuScreen.onDestroy()");
	}
	

	protected void onClickAchievementsButton()
	{
		EpicLog.i("MainMenuScreen - Launching AchievementsScreen");
		
		EpicAchievementSystem.openDashboard();
	}
	
	
	protected void onClickReplayLevelButton()
	{
		EpicLog.i("MainMenuScreen - Launching SelectLevelScreen");
		
		// The next screen is shown before this menu closes.
		SelectLevelScreen scrLevel = new SelectLevelScreen();
		scrLevel.show(this);
		close();
	}
	
	protected void onClickUnlimitedButton()
	{
		EpicLog.i("MainMenuScreen - Launching unlimited mode");
		
		// First the user must beat enough levels
		if(PlayerState.getLevel() < PlayerState.UNLIMITED_LEVEL_REQUIREMENT)
		{
			(new EpicDialogBuilder(this))
				.setMessage("You must beat " + (PlayerState.UNLIMITED_LEVEL_REQUIREMENT - PlayerState.getLevel()) + " more levels before you can play unlimited mode.")
				.setPositiveButton("OK", EpicClickListener.NoOp)
				.show();
		}
		else
		{
			// Show warning message for unlimited mode on first play
			if(EpicApplication.isExistsFile("FIRST_UNLIMITED") == false)
			{
				// The marker is set before the warning appears, so the warning appears only once.
				// Because that dialog offers only "Let's Go!", entry waits for that press.
				EpicApplication.touchFile("FIRST_UNLIMITED");
				final MainMenuScreen screen = this;
				
				(new EpicDialogBuilder(this))
					.setMessage("Unlimited mode tests you to see how long you can hold off floods of incoming aliens. Select your starting characters carefully as you will not be able to change them as you face a variety of aliens including cloaked and flying attackers. You are also limited to 500 credits at any time!")
					.setPositiveButton("Let's Go!", new EpicClickListener()
					{
						@Override
						public void onClick()
						{
							NewSelectCharactersScreen scrLevel = new NewSelectCharactersScreen(LevelDefinition.LevelFactory.getLevel(LevelDefinition.LEVEL_UNLIMITED_MODE));
							scrLevel.show(screen);
							screen.close();
						}
					})
					.show();
			}
			else
			{
				// After the first time, unlimited mode opens directly.
				NewSelectCharactersScreen scrLevel = new NewSelectCharactersScreen(LevelDefinition.LevelFactory.getLevel(LevelDefinition.LEVEL_UNLIMITED_MODE));
				scrLevel.show(this);
				close();
			}
		}
	}
	
	protected void onClickCampaignButton()
	{
		EpicLog.i("MainMenuScreen - Launching campaign dialog");
		
		// Level 0 offers a choice. "Skip" records the declined tutorial and starts level 0, while
		// the other button opens the tutorial video.
		if(PlayerState.getLevel() == 0)
		{
			final MainMenuScreen screen = this;
			(new EpicDialogBuilder(this))
				.setMessage("Welcome to Humans vs. Aliens! Come to the briefing room so we can prepare for battle!")
				.setNegativeButton("Skip", new EpicClickListener()
				{
					@Override
					public void onClick()
					{
						PlayerState.setDeclineVideoTutorial(true);
						
						NewSelectCharactersScreen scrLevel = new NewSelectCharactersScreen
													(LevelDefinition.LevelFactory.getLevel(0));
						scrLevel.show(screen);
						screen.close();
					}
				})
				.setPositiveButton("Enter Briefing Room", new EpicClickListener()
				{
					@Override
					public void onClick()
					{
						TutorialVideoScreen scrLevel = new TutorialVideoScreen(false);
						scrLevel.show(screen);
						screen.close();
					}
				})
				.show();
		}
		else
		{
			// Otherwise the stored level is passed directly as the level index.
			NewSelectCharactersScreen scrLevel = new NewSelectCharactersScreen
										(LevelDefinition.LevelFactory.getLevel(PlayerState.getLevel()));
			scrLevel.show(this);
			close();
		}
	}
	
	/**
	 * Handle menu item
	 * @param itemNumber the ordinal of the item to process
	 */
    @Override
	public void onMenuItemSelected(int itemNumber)
	{
		// The base class runs first, then the ordinal is matched against the MENU_ constants.
		super.onMenuItemSelected(itemNumber);
		
		switch (itemNumber)
		{
		case MENU_RESTART:
			PlayerState.restartCampaign();
			break;
			
		case MENU_TOGGLE_SOUND:
			// The sound state is read after toggling, so music starts or stops to match the new
			// state.
			EpicSoundManager.toggleSounds();
			if (EpicSoundManager.soundEnabled)
				EpicSoundManager.playMusic("music_menu_bg");
			else
				EpicSoundManager.playMusic(null);
			break;
			
		case MENU_UNLOCK:
			PlayerState.unlockAll();
			break;
			
		case MENU_WATCH_TUTORIAL:
			// The menu passes true here, while the campaign dialog passes false.
			TutorialVideoScreen scrLevel = new TutorialVideoScreen(true);
			scrLevel.show(this);
			close();
			break;
		}
	}
	
    /**
	 * Handle the user pressing the hardware back key.
	 * @return true if the event is handled, false otherwise
	 */
	@Override
	public boolean onBackKey()
	{
		// Closes the menu and then ends the whole process, rather than returning to an earlier
		// screen.
		close();
		EpicApplication.killProcess();

		return true;
	}
	
	@Override
	protected String[] onOptionsMenuOpened()
	{
		// The same array instance is returned each time.
		return menuOptions;
	}
}
