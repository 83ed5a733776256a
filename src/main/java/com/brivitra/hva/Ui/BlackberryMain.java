/*
 * Starts the BlackBerry build by passing a new MainMenuScreen to EpicApplication.blackberryMain.
 */
package com.brivitra.hva.Ui;

import com.ixmetro.framework.Ui.EpicApplication;

/*
 * Blackberry launcher
 */
public class BlackberryMain
{
    public static void main(String[] args)
    {
    	EpicApplication.blackberryMain(new MainMenuScreen());
    }    
}
