package com.brivitra.hva.Ui;

import android.os.Environment;

import java.io.File;

import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.ixmetro.framework.Ui.EpicClickListener;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicVideo;
import com.ixmetro.framework.util.EpicLog;

/**
 * Plays the tutorial video, tutorial.mp4 in /hva on external storage. From the campaign it then
 * goes on to level 0; from the main menu it goes back there.
 */
public class TutorialVideoScreen extends EpicScreen
{
	private boolean returnToMainMenu;
	private final String file = Environment.getExternalStorageDirectory() + "/hva/tutorial.mp4";
	
	public TutorialVideoScreen(boolean returnToMainMenu)
	{
		this.returnToMainMenu = returnToMainMenu;
	}
	
	@Override
	public void onCreate()
	{
		EpicLog.i("TutorialVideoScreen.onCreate()");
		disableTitlebar();
		setContent(new EpicVideo(file, this, new EpicClickListener()
		{
			@Override
			public void onClick()
			{
				// A missing file also ends here, through the video view's error dialog.
				onVideoEnded(new File(file).exists());
			}
		}));
	}
	
	protected void onVideoEnded(boolean watched)
	{
		if (returnToMainMenu)
		{
			new MainMenuScreen().show(this);
		}
		else
		{
			// A briefing watched to its end keeps the in-game tutorial boxes away.
			if (watched)
				PlayerState.setDeclineVideoTutorial(false);
			new NewSelectCharactersScreen(LevelDefinition.LevelFactory.getLevel(0)).show(this);
		}
		close();
	}
	
	@Override
	public boolean onBackKey()
	{
		onVideoEnded(false);
		return true;
	}
	
	@Override
	protected void onShow()
	{
	}
	
	@Override
	protected void onHide()
	{
	}
	
	@Override
	protected void onDestroy()
	{
	}
	
	@Override
	protected String[] onOptionsMenuOpened()
	{
		return null;
	}
}
