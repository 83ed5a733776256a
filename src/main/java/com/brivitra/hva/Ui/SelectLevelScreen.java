/*
 * Lists custom levels and unlocked campaign levels in one scrolling list and opens the character
 * picker for the tapped row. onCreate gets the level names from PlayerState and derives how many
 * leading rows are custom from the total count and the highest unlocked level.
 * LevelListRowListener passes each tap to onRowSelected, which turns the row into a file path or a
 * campaign index and closes this screen once the next one is shown.
 */
package com.brivitra.hva.Ui;

import android.graphics.Color;
import android.os.Environment;

import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicClickListener;
import com.ixmetro.framework.Ui.EpicImageButton;
import com.ixmetro.framework.Ui.EpicLabel;
import com.ixmetro.framework.Ui.EpicListWidget;
import com.ixmetro.framework.Ui.EpicPercentLayout;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.Ui.EpicWidgetBase;
import com.ixmetro.framework.util.EpicLog;

public class SelectLevelScreen extends EpicScreen
{
	private final static int
		LEFT_PAD = 20,
		TOP_PAD = 10,
		LABEL_WIDTH = 600,
		LABEL_HEIGHT = 80,
		TEXT_SIZE = 30,
		TEXT_COLOR = Color.WHITE;
	
	private final static int
		LIST_WIDTH = 760,
		LIST_HEIGHT = 300,
		LIST_LEFT_PAD = 20,
		LIST_TOP_PAD = 90;
	
	private final static int
		BUTTON_HEIGHT = 52,
		BUTTON_WIDTH = 293,
		BUTTON_LEFT_PAD = 20,
		BUTTON_TOP_PAD = 410;
	
	protected final static int
		LEVEL_TEXT_SIZE = 35;
	
	private LevelListRowListener rowSelectListener;
	private String[] availableLevels;
	
	/**
	 * Number of leading rows that are custom levels; rows after them are campaign levels in index
	 * order.
	 */
	private int customLevels;
	
	public SelectLevelScreen()
	{}
	
	@Override
	public void onCreate()
	{
		EpicLog.i("SelectLevelScreen.onCreate()");
		
		disableTitlebar();
		
		availableLevels = PlayerState.getAvailableLevels();
		EpicLog.i(availableLevels.length +" total levels.");
		// Total minus the unlocked campaign count (highest unlocked index + 1); e.g. 5 names with
		// level 2 unlocked gives 2 custom rows.
		customLevels = availableLevels.length - (PlayerState.getLevel() + 1);
		EpicLog.i(customLevels +" custom levels found.");
		rowSelectListener = new LevelListRowListener(this);
		
		EpicPercentLayout bgLayout = (EpicPercentLayout)setContent(new EpicPercentLayout(800.0f, 480.0f));
		bgLayout.setBackground(EpicBitmap.loadBitmapByName("proxy_bg_main2"));
		
		EpicLabel label = new EpicLabel("Select a level:");
		label.setTextSize(TEXT_SIZE);
		label.setTextColor(TEXT_COLOR);
		bgLayout.addChild(LEFT_PAD, TOP_PAD, LEFT_PAD + LABEL_WIDTH, TOP_PAD + LABEL_HEIGHT, label);
		
		final SelectLevelScreen screen = this;
		bgLayout.addChild(BUTTON_LEFT_PAD, BUTTON_TOP_PAD, BUTTON_LEFT_PAD + BUTTON_WIDTH, BUTTON_TOP_PAD + BUTTON_HEIGHT,
				new EpicImageButton("button_mainmenu_default", new EpicClickListener()
				{
					@Override
					public void onClick()
					{
						screen.onClickCancelGameButton();
					}
				})
		);
		
		bgLayout.addChild(LIST_LEFT_PAD, LIST_TOP_PAD, LIST_LEFT_PAD + LIST_WIDTH, LIST_TOP_PAD + LIST_HEIGHT,
				new EpicListWidget(availableLevels, new EpicListWidget.EpicRowType()
		{
			@Override
			public EpicWidgetBase getRow(int position)
			{
				// Each row is a white label showing the level name at the same position in
				// availableLevels.
				EpicLabel l = new EpicLabel(availableLevels[position]);
				l.setTextSize(LEVEL_TEXT_SIZE);
				l.setTextColor(Color.WHITE);
				return l;
			}
		},
		rowSelectListener));
		
		EpicLog.i("SelectLevelScreen.onCreate() finished");
	}
	
	@Override
	protected void onShow()
	{
		EpicLog.v("SelectLevelScreen.onShow()");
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
	}
	
	protected void onClickCancelGameButton()
	{
		MainMenuScreen scr = new MainMenuScreen();
		scr.show(this);
		this.close();
	}
	
	protected void onRowSelected(int row)
	{
		EpicLog.i("Row " + row + " selected.");
		
		// Custom row: the file name is the row text without its first four characters plus ".hva",
		// loaded from the hva folder on external storage.
		if(row < customLevels) // Custom level
		{
			EpicLog.i(row + " < "+ customLevels);
			String n = availableLevels[row];
			n = n.substring(4);
			n = n + ".hva";
			EpicLog.i("Loading " + n + "...");
			LevelDefinition level = LevelDefinition.fromJSON(Environment.getExternalStorageDirectory() + "/hva/" + n);
			// A null result from fromJSON leaves this screen open with nothing else shown.
			if(level == null)
				return;
			new NewSelectCharactersScreen(level).show(this);
		}
		else
		{
			// Campaign index is the row minus the custom rows, e.g. row 3 with 2 custom rows loads
			// level 1; only indices up to the highest unlocked level are accepted.
			if(row - customLevels  <= PlayerState.getLevel())
			{
				EpicLog.i("Loading level " + (row - customLevels) + "...");
				new NewSelectCharactersScreen(LevelDefinition.LevelFactory.getLevel(row - customLevels)).show(this);
			}
			else
			{
				throw new IllegalStateException("Trying to load level not yet unlocked.");
			}
		}
		// Closed only after the next screen is shown. The locked-level branch throws, and an
		// unreadable custom level returns, before this line.
		this.close();
	}
	
	/**
	 * Adapter that forwards list row taps to the owning screen's onRowSelected.
	 */
	public class LevelListRowListener extends EpicListWidget.EpicRowSelectListener
	{
		SelectLevelScreen screen;
		
		public LevelListRowListener(SelectLevelScreen screen)
		{
			this.screen = screen;
		}
		@Override
		public void onSelectRow(int row)
		{
			screen.onRowSelected(row);
		}
	}
	@Override
	public boolean onBackKey()
	{
		new MainMenuScreen().show(this);
		this.close();
		return true;
	}

	@Override
	protected String[] onOptionsMenuOpened()
	{
		return null;
	}
} // end class
