/*
 * A java.util.TimerTask that closes the EpicScreen given at construction when its timer fires.
 */
package com.brivitra.hva.Timers;

import com.ixmetro.framework.Ui.EpicScreen;

import java.util.TimerTask;

public class CloseScreenTimerTask extends TimerTask
{
	private EpicScreen screen;
	
	public CloseScreenTimerTask(EpicScreen screen)
	{
		this.screen = screen;
	}

	
	@Override
	public void run()
	{
		screen.close();
	}

}
