/*
 * Runs the pre-battle team picker: a 6-wide grid of available defenders, a strip of the level's
 * attacker types, an info panel for the last tapped entity, and Start Game / Main Menu buttons.
 * All layout is in an 800x480 design space that one painted panel scales to its real size each
 * frame. Tapping a grid cell or attacker calls onEntitySelected, which updates the selection
 * vector, the remaining counter and its text, then invalidates the panel so onPaint redraws from
 * that shared state. Start Game runs startGame, whose warning dialogs may re-enter it before
 * GameScreen receives the chosen defenders.
 */
package com.brivitra.hva.Ui;

import android.graphics.Color;

import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.LevelDefinition;
import com.brivitra.hva.Engine.PlayerState;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicClickListener;
import com.ixmetro.framework.Ui.EpicClickableUiWidget;
import com.ixmetro.framework.Ui.EpicDialogBuilder;
import com.ixmetro.framework.Ui.EpicImageButton;
import com.ixmetro.framework.Ui.EpicPaintablePanel;
import com.ixmetro.framework.Ui.EpicPercentLayout;
import com.ixmetro.framework.Ui.EpicScreen;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.util.EpicLog;

import java.util.Vector;

public class NewSelectCharactersScreen extends EpicScreen
{
	private static final int
		TITLE_HEIGHT = 50,
		TITLE_WIDTH = 600,
		TITLE_SIZE = 24,
		LEFT_PAD = 20,
		TOP_PAD = 0,
		TITLE_BOTTOM_PAD = 0;
	
	private static final int
		TEXT_SIZE = 15,
		TEXT_TOP_PAD = 185,
		TEXT_LEFT_PAD = 530,
		TEXT_WIDTH = 260,
		TEXT_HEIGHT = 150;
	
	private static final int
		REMAINING_SIZE = 18,
		REMAINING_WIDTH = 600,
		REMAINING_HEIGHT = 40;
	
	private static final int
		NAME_SIZE = 20,
		NAME_LEFT_PAD = 530,
		NAME_TOP_PAD = 10,
		NAME_WIDTH = 260,
		NAME_HEIGHT = 40;
	
	private static final int
		CHAR_LEFT_PAD = 680,
		CHAR_TOP_PAD = 65,
		CHAR_TEXT_WIDTH = 80,
		CHAR_TEXT_SIZE = 18,
		CHAR_ICON_WIDTH = 25,
		CHAR_ICON_HEIGHT = 25,
		CHAR_ICON_SPACING = 15;
	
	private static final int
		VS_LEFT_PAD = 515,
		VS_TOP_PAD = 335,
		VS_WIDTH = 30,
		VS_HEIGHT = 30;
	
	private static final int
		ALIEN_BAR_LEFT_PAD = 545,
		ALIEN_BAR_TOP_PAD = 330,
		ALIEN_BAR_WIDTH = 75,
		ALIEN_BAR_HEIGHT = 75;
	
	private static final int
		BUTTON_HEIGHT = 52,
		BUTTON_WIDTH = 240,
		BUTTON_SPACING = LEFT_PAD,
		BUTTON_LEFT_PAD = LEFT_PAD,
		BUTTON_TOP_PAD = 420;
	
	private static final int
		GRID_TOP_PAD = 100,
		GRID_WIDTH = 480,
		GRID_HEIGHT = 305,
		GRID_WIDTH_IN_SQUARES = 6;
	
	private static final int
		ICON_TOP_PAD = CHAR_TOP_PAD - 5,
		ICON_LEFT_PAD = 540,
		ICON_WIDTH = 120,
		ICON_HEIGHT = 120;
	
	private static final int
		TOP_BAR_HEIGHT = 95,
		TOP_BAR_WIDTH = 500;
	
	private static final int
		RIGHT_BAR_HEIGHT = 330,
		RIGHT_BAR_WIDTH = 290;
	
	private static final int
		MAX_ALIENS = 3,
		SELECT_ROWS = 4;
	
	/**
	 * Entity whose name, icon, stats and description fill the right-hand panel; null until the
	 * first tap, which shows the placeholder description.
	 */
	private EntityType lastSelected;
	/**
	 * Defenders picked so far; kept between 0 and the level's defender slots by onEntitySelected,
	 * and passed in this order to GameScreen.
	 */
	private Vector<EntityType> selectedCharacters;
	private EpicPaintablePanel thePanel;
	/**
	 * Slots still free; starts at getDefenderSlots(), goes down on each add and up on each
	 * removal, so it never goes below zero.
	 */
	private int remainingCount;
	private String remainingText;
	
	/**
	 * Virtual coordinate space for every layout constant; a design x becomes real_width * x /
	 * DESIGN_WIDTH, so LEFT_PAD 20 on a 1600-pixel-wide panel lands at 40.
	 */
	private final int DESIGN_WIDTH = 800;
	private final int DESIGN_HEIGHT = 480;
	
	public NewSelectCharactersScreen(LevelDefinition level)
	{
		this.level = level;
	}
	
	@Override
	public void onCreate()
	{
		EpicLog.i("SelectCharactersScreen.onCreate()");
		
		// Capacity hint only; the vector starts empty.
		selectedCharacters = new Vector<EntityType>(level.getDefenderSlots());
		
		disableTitlebar();
		
		EpicPercentLayout bgLayout = (EpicPercentLayout)setContent(new EpicPercentLayout(DESIGN_WIDTH, DESIGN_HEIGHT));
		
		remainingCount = level.getDefenderSlots();
		remainingText = "Please select " + remainingCount + " more.";
		
		final EntityType[] availableEntityTypes = PlayerState.getAvailableEntities();
		final EpicClickableUiWidget[] defenderWidgets = new EpicClickableUiWidget[availableEntityTypes.length];
		final EpicBitmap bitmap_tile_bg_default = EpicBitmap.loadBitmapByName("battlemenu_char");
		final EpicBitmap bitmap_tile_bg_selected = EpicBitmap.loadBitmapByName("battlemenu_char_selected");
		
		for(int i = 0; i < availableEntityTypes.length; ++i)
		{
			final EntityType entityType = availableEntityTypes[i];
			// Grid position from the list index, e.g. i = 7 gives column 1, row 1.
			int x = i % GRID_WIDTH_IN_SQUARES;
			int y = i / GRID_WIDTH_IN_SQUARES;
			final NewSelectCharactersScreen screen = this;
			
			// Cell bounds in design units: width (480 + 20) / 6 = 83 and height 305 / 4 = 76 after
			// integer division, so i = 7 spans x 83..166 and y 176..252. onClick scales touches
			// into this same space before hit-testing.
			defenderWidgets[i] = new EpicClickableUiWidget((GRID_WIDTH + LEFT_PAD) / GRID_WIDTH_IN_SQUARES * x, GRID_HEIGHT / SELECT_ROWS * y + GRID_TOP_PAD, (GRID_WIDTH + LEFT_PAD) / GRID_WIDTH_IN_SQUARES * (x + 1), GRID_HEIGHT / SELECT_ROWS * (y + 1) + GRID_TOP_PAD)
			{
				@Override
				protected void render(EpicCanvas canvas, int left, int top, int right, int bottom, int real_width, int real_height)
				{
					final int TEXT_SIZE = 14;
					final int TEXT_LEFT_PAD = 35;
					final int TEXT_TOP_PAD = 71;
					// Cost label offset is scaled from design units so it keeps its place inside
					// the tile at any screen size.
					int text_x = left + (real_width * TEXT_LEFT_PAD / DESIGN_WIDTH);
					int text_y = top + (real_height * TEXT_TOP_PAD / DESIGN_HEIGHT);
					
					canvas.drawBitmap(entityType.getIcon(), left, top, right, bottom);
					int color;
					// Selected tiles get the highlighted frame and black cost text; others the
					// default frame and white text.
					if(selectedCharacters.contains(entityType))
					{
						canvas.drawBitmap(bitmap_tile_bg_selected, left, top, right, bottom);
						color = Color.BLACK;
					}
					else
					{
						canvas.drawBitmap(bitmap_tile_bg_default, left, top, right, bottom);
						color = Color.WHITE;
					}
					canvas.drawText(String.valueOf(entityType.type_cost), text_x, text_y, TEXT_SIZE, color);
				}
				@Override
				public void onClick(int x, int y)
				{
					screen.onEntitySelected(entityType);
				}
			};
		}
		
		final EntityType[] attackers = level.getAttackerTypes();
		final EpicClickableUiWidget[] attackerWidgets = new EpicClickableUiWidget[attackers.length];

		for(int i = 0; i < attackers.length; ++i)
		{
			final EntityType attacker = attackers[i];
			// Attackers sit three per row from (545, 330), 75 units square; i = 4 gives x
			// 620..695, y 405..480.
			int x = i % MAX_ALIENS;
			int y = i / MAX_ALIENS;
			final NewSelectCharactersScreen screen = this;

			attackerWidgets[i] = new EpicClickableUiWidget(ALIEN_BAR_LEFT_PAD + (ALIEN_BAR_WIDTH * x), ALIEN_BAR_TOP_PAD + (ALIEN_BAR_HEIGHT * y), ALIEN_BAR_LEFT_PAD + (ALIEN_BAR_WIDTH * (x + 1)), ALIEN_BAR_TOP_PAD + (ALIEN_BAR_HEIGHT * (y + 1)))
			{
				@Override
				protected void render(EpicCanvas canvas, int left, int top, int right, int bottom, int real_width, int real_height)
				{
					// Unlimited mode hides attacker icons; stealth attackers are drawn at 100 out
					// of 255 opacity instead of full 255.
					if(level.levelNumber != LevelDefinition.LEVEL_UNLIMITED_MODE)
					{
						canvas.drawBitmap(attacker.getIcon(), left, top, right, bottom, level.isStealth(attacker) ? 100 : 255);
					}
				}
				@Override
				public void onClick(int x, int y)
				{
					screen.onEntitySelected(attacker);
				}
			};
		}
		
		thePanel = (EpicPaintablePanel)bgLayout.addChild(0, 0, DESIGN_WIDTH, DESIGN_HEIGHT, new EpicPaintablePanel()
		{
			private final EpicBitmap
			bitmap_background = EpicBitmap.loadBitmapByName(level.bg),
			bitmap_top_bar = EpicBitmap.loadBitmapByName("select_top_left"),
			bitmap_right_bar = EpicBitmap.loadBitmapByName("select_right"),
			
			// Icons for cost, health and damage.
			bitmap_icons[] = {EpicBitmap.loadBitmapByName("en_icon"),
				EpicBitmap.loadBitmapByName("heal_icon"),
				EpicBitmap.loadBitmapByName("damage_icon")};
				
			
			@Override
			protected void onPaint(EpicCanvas canvas, int touching_x, int touching_y)
			{
				// Real panel size, read on every paint so each rectangle below follows the current
				// size.
				int real_width = getWidth();
				int real_height = getHeight();
				
				// Draw background.
				canvas.drawBitmap(bitmap_background, 0, 0, real_width, real_height);
				
				// Draw top bar.
				
				int left = TOP_PAD;
				int top = TOP_PAD;
				int right = real_width * TOP_BAR_WIDTH / DESIGN_WIDTH;
				int bottom = real_height * TOP_BAR_HEIGHT / DESIGN_HEIGHT;
				
				// Top bar is drawn partly transparent, 164 out of 255, over the level background.
				canvas.drawBitmap(bitmap_top_bar, left, top, right, bottom, 164);
				
				// Draw title.
				
				left = real_width * LEFT_PAD / DESIGN_WIDTH;
				top = real_height * TOP_PAD / DESIGN_HEIGHT;
				right = real_width * (LEFT_PAD + TITLE_WIDTH) / DESIGN_WIDTH;
				bottom = real_height * TITLE_HEIGHT / DESIGN_HEIGHT;

				String text = level.name;
				canvas.drawTextBox(text, left, top, right, bottom, TITLE_SIZE, Color.BLACK);

				// Draw remaining text.
				
				left = real_width * LEFT_PAD / DESIGN_WIDTH;
				top = real_height * (TOP_PAD + TITLE_HEIGHT) / DESIGN_HEIGHT;
				right = real_width * (LEFT_PAD + REMAINING_WIDTH) / DESIGN_WIDTH;
				bottom = real_height * (TOP_PAD + TITLE_HEIGHT + REMAINING_HEIGHT) / DESIGN_HEIGHT;
				
				// remainingColor is red only after Start Game is pressed with slots left; the next
				// selection sets it back to black.
				canvas.drawTextBox(remainingText, left, top, right, bottom, REMAINING_SIZE, remainingColor);
				
				// Draw right bar.
				
				left = real_width * (DESIGN_WIDTH - RIGHT_BAR_WIDTH) / DESIGN_WIDTH;
				top = TOP_PAD;
				right = real_width;
				bottom = real_height * RIGHT_BAR_HEIGHT / DESIGN_HEIGHT;

				canvas.drawBitmap(bitmap_right_bar, left, top, right, bottom, 164);
				
				// Draw currently selected character name.
				
				EntityType selectedType = lastSelected;
				if(selectedType != null)
				{
					int name_left = real_width * NAME_LEFT_PAD / DESIGN_WIDTH;
					int name_top = real_height * NAME_TOP_PAD / DESIGN_HEIGHT;
					int name_right = real_width * (NAME_LEFT_PAD + NAME_WIDTH) / DESIGN_WIDTH;
					int name_bottom = real_height * (NAME_TOP_PAD + NAME_HEIGHT) / DESIGN_HEIGHT;
					
					canvas.drawTextBox(selectedType.type_name, name_left, name_top, name_right, name_bottom, NAME_SIZE, Color.BLACK);
					
					int image_left = real_width * ICON_LEFT_PAD / DESIGN_WIDTH;
					int image_top = real_height * ICON_TOP_PAD / DESIGN_HEIGHT;
					int image_right = real_width * (ICON_LEFT_PAD + ICON_WIDTH) / DESIGN_WIDTH;
					int image_bottom = real_height * (ICON_TOP_PAD + ICON_HEIGHT) / DESIGN_HEIGHT;
					
					canvas.drawBitmap(selectedType.getIcon(), image_left, image_top, image_right, image_bottom);
					
					// Three strings in the same order as bitmap_icons: cost, health, damage.
					String[] typeStrings = getTypeStrings(selectedType);
					
					for(int i = 0; i < 3; ++i)
					{
						int icon_left = real_width * CHAR_LEFT_PAD / DESIGN_WIDTH;
						// Each stat row is 25 + 15 = 40 design units below the previous one, so
						// rows start at 65, 105 and 145.
						int icon_top = real_height * (CHAR_TOP_PAD + i * (CHAR_ICON_HEIGHT + CHAR_ICON_SPACING)) / DESIGN_HEIGHT;
						int icon_right = real_width * (CHAR_LEFT_PAD + CHAR_ICON_WIDTH) / DESIGN_WIDTH;
						int icon_bottom = real_height * (CHAR_TOP_PAD + i * (CHAR_ICON_HEIGHT + CHAR_ICON_SPACING) + CHAR_ICON_HEIGHT) / DESIGN_HEIGHT;
						
						canvas.drawBitmap(bitmap_icons[i], icon_left, icon_top, icon_right, icon_bottom);
						
						int text_left = real_width * (CHAR_LEFT_PAD + CHAR_ICON_WIDTH + CHAR_ICON_SPACING) / DESIGN_WIDTH;
						// Text rows start 6 units above their icon and end 2 units above the
						// icon's bottom.
						int text_top = real_height * (CHAR_TOP_PAD + i * (CHAR_ICON_HEIGHT + CHAR_ICON_SPACING) - 6) / DESIGN_HEIGHT;
						int text_right = real_width * (CHAR_LEFT_PAD + CHAR_ICON_WIDTH + CHAR_TEXT_WIDTH + CHAR_ICON_SPACING) / DESIGN_WIDTH;
						int text_bottom = real_height * (CHAR_TOP_PAD + i * (CHAR_ICON_HEIGHT + CHAR_ICON_SPACING) - 2 + CHAR_ICON_HEIGHT) / DESIGN_HEIGHT;
						
						canvas.drawTextBox(typeStrings[i], text_left, text_top, text_right, text_bottom, CHAR_TEXT_SIZE, Color.BLACK);
					}
				}
				
				// Draw character description.
				
				left = real_width * TEXT_LEFT_PAD / DESIGN_WIDTH;
				top = real_height * TEXT_TOP_PAD / DESIGN_HEIGHT;
				right = real_width * (TEXT_LEFT_PAD + TEXT_WIDTH) / DESIGN_WIDTH;
				// Description box ends where the "vs." label starts, so it fills design y
				// 185..335.
				bottom = real_height * (VS_TOP_PAD) / DESIGN_HEIGHT;
				
				String description;
				if(selectedType != null)
				{
					description = selectedType.type_description;
				}
				else
				{
					description = "Select a defender or an alien to learn more about them.";
				}
				canvas.drawTextBox(description, left, top, right, bottom, TEXT_SIZE, Color.BLACK);
				
				// Draw defender selection
				for(int i = 0; i < defenderWidgets.length; i++)
				{
					defenderWidgets[i].render(canvas, real_width, real_height);
				}
				
				// Draw VS.
				
				left = real_width * VS_LEFT_PAD / DESIGN_WIDTH;
				top = real_height * VS_TOP_PAD / DESIGN_HEIGHT;
				right = real_width * (VS_LEFT_PAD + VS_WIDTH) / DESIGN_WIDTH;
				bottom =real_height * (VS_TOP_PAD + VS_HEIGHT) / DESIGN_HEIGHT;
				
				if(level.levelNumber != LevelDefinition.LEVEL_UNLIMITED_MODE) canvas.drawTextBox("vs.", left, top, right, bottom, 14, Color.WHITE);

				// Draw attackers.
				for(int i = 0; i < attackerWidgets.length; ++i)
				{
					attackerWidgets[i].render(canvas, real_width, real_height);
				}

			}
			
			@Override
			protected boolean onClick(int x, int y)
			{
				int real_width = getWidth();
				int real_height = getHeight();
				
				// Converts the touch into design units, e.g. x = 400 on a 1600-wide panel becomes
				// 200, to match the widget bounds set in design units.
				x = x * DESIGN_WIDTH / real_width;
				y = y * DESIGN_HEIGHT / real_height;

				for(int i = 0; i < defenderWidgets.length; ++i)
				{
					defenderWidgets[i].processCLick(x, y);
				}
				for(int i = 0; i < attackerWidgets.length; ++i)
				{
					// Attackers are neither drawn nor clickable in unlimited mode.
					if(level.levelNumber != LevelDefinition.LEVEL_UNLIMITED_MODE) attackerWidgets[i].processCLick(x, y);
				}
				
				// Every touch on the panel is reported as handled, whether or not a widget was
				// hit.
				return true;
			}
		});
		
		final NewSelectCharactersScreen screen = this;
		
		// Right edge 260 equals LEFT_PAD + BUTTON_WIDTH; the second button is shifted one width
		// plus spacing, to 280..520.
		bgLayout.addChild(BUTTON_LEFT_PAD, BUTTON_TOP_PAD, 260, BUTTON_TOP_PAD + BUTTON_HEIGHT,
				new EpicImageButton("button_startgame_default", new EpicClickListener()
				{
					@Override
					public void onClick()
					{
						screen.onClickStartGameButton();
					}
				})
		);
		bgLayout.addChild(BUTTON_LEFT_PAD + (BUTTON_WIDTH + BUTTON_SPACING), BUTTON_TOP_PAD, 260 + BUTTON_WIDTH + BUTTON_SPACING, BUTTON_TOP_PAD + BUTTON_HEIGHT,
				new EpicImageButton("button_mainmenu_default", new EpicClickListener()
				{
					@Override
					public void onClick()
					{
						screen.onClickMainMenuButton();
					}
				})
		);
		
		EpicLog.i("SelectCharactersScreen.onCreate() finished");
	}
	
	/**
	 * Builds the three stat labels. Alien health is multiplied by 10 and defender damage is
	 * divided by 10 with integer division, so a defender with damage 25 shows "2".
	 */
	private String[] getTypeStrings(EntityType type)
	{
		int cost = type.type_cost;
		int health = type.type_hitPoints;
		int damage = type.type_damage;
		
		if(type.type_is_alien)
		{
			health *= 10;
		}
		else
		{
			damage /= 10;
		}
		
		return new String[]{String.valueOf(cost),
						String.valueOf(health),
						String.valueOf(damage)};
	}
	
	protected void onClickMainMenuButton()
	{
		new MainMenuScreen().show(this);
		this.close();
	}
	
	/**
	 * Shows any tapped entity in the info panel, but only defenders change the team. A selected
	 * defender is removed and its slot freed; an unselected one is added only while a slot is
	 * free, else the text says no more can be picked. Example with 3 slots: first pick gives "2
	 * remaining.", third gives "Press Start Game!", tapping that one again gives "1 remaining.".
	 */
	protected void onEntitySelected(EntityType entityType)
	{
		EpicLog.i("Selected " + entityType.getName());
		
		lastSelected = entityType;
		remainingColor = Color.BLACK;
		if(!entityType.type_is_alien)
		{
			if(selectedCharacters.contains(entityType))
			{
				selectedCharacters.remove(entityType);
				remainingCount++;
				remainingText = remainingCount + " remaining.";
			}
			else
			{
				if(remainingCount == 0)
				{
					remainingText = "You cannot select any more items.";
				}
				else
				{
					selectedCharacters.add(entityType);
					remainingCount--;
					if(remainingCount == 0)
					{
						remainingText = "Press Start Game!";
					}
					else
					{
						remainingText = remainingCount + " remaining.";
					}
				}
			}
		}
		
		// Repaints the panel so tile highlights, the counter text and the info panel reflect the
		// new state.
		thePanel.invalidate();
	}
	
	@Override
	protected void onShow()
	{
		EpicLog.v("SelectCharactersScreen.onShow()");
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
	
	private int remainingColor = Color.BLACK;
	
	/**
	 * With free slots left, only the message changes, shown in red with the exact count; otherwise
	 * the team checks in startGame run.
	 */
	protected void onClickStartGameButton()
	{
		thePanel.invalidate();
		if(remainingCount > 0)
		{
			remainingColor = Color.RED;
			remainingText = "Please select " + remainingCount + " more.";
		}
		else
		{
			// Begin game
			
			EpicLog.i("SelectCharactersScreen - Launching campaign dialog");
			startGame();
		}
	}
	
	private LevelDefinition level;
	/**
	 * Checks the team before launch, except in unlimited mode: a mine, then a stealth detector
	 * when the level has stealth, then an anti-air unit when it has air units. Each failed check
	 * shows a modal dialog and returns.
	 */
	public void startGame()
	{
		if(level.levelNumber != LevelDefinition.LEVEL_UNLIMITED_MODE)
		{
			// Check for no mine
			boolean mineFound = false;
			for(EntityType t : selectedCharacters)
			{
				if(t.isMine()) mineFound = true;
			}
			// "Continue Anyways" sets the matching ignore flag and calls startGame again, so the
			// mine check is skipped on re-entry and the later checks still run; "Select Mine" just
			// closes the dialog.
			if(!mineFound && !ignoreMine)
			{
				final NewSelectCharactersScreen screen = this;
				new EpicDialogBuilder(this)
					.setMessage("You have not selected a mine. While energy does appear naturally, it will be very hard to defend against the aliens. Are you sure you would like to continue?")
					.setCancelable(false)
					.setPositiveButton("Select Mine", EpicClickListener.NoOp)
					.setNegativeButton("Continue Anyways", new EpicClickListener()
					{
						@Override
						public void onClick()
						{
							screen.ignoreMine = true;
							screen.startGame();
						}
					})
					.show();

				return;
			}

			// Check for missing stealth detector
			boolean detectorFound = false;

			if(level.hasStealth())
			{
				for(EntityType t : selectedCharacters)
				{
					if(t.isDetector()) detectorFound = true;
				}
				// Same re-entry pattern as the mine check; ignoreMine stays set, so the mine
				// dialog does not reappear.
				if(!detectorFound && !ignoreDetector)
				{
					final NewSelectCharactersScreen screen = this;
					new EpicDialogBuilder(this)
						.setMessage("You have not selected a stealth detector. This will make it very hard to attack stealth aliens. Are you sure you would like to continue?")
						.setCancelable(false)
						.setPositiveButton("Select Detector", EpicClickListener.NoOp)
						.setNegativeButton("Continue Anyways", new EpicClickListener()
						{
							@Override
								public void onClick()
							{
								screen.ignoreDetector = true;
								screen.startGame();
							}
						})
						.show();

					return;
				}
			}

			// Check for no anti-air unit
			if(level.hasAirUnits())
			{
				boolean airFound = false;
				for(EntityType t : selectedCharacters)
				{
					if(t.type_attacks_air)
					{
						airFound = true;
					}
				}
				// This dialog offers no way to continue, so launch is blocked until an
				// air-attacking defender is picked.
				if(!airFound)
				{
					new EpicDialogBuilder(this)
						.setMessage("You have not selected a unit that attacks flying aliens. Please select a unit that attacks air such as the RPG, Missile Launcher, Missile Turret, or Chopper.")
						.setCancelable(false)
						.setPositiveButton("Select Defender", EpicClickListener.NoOp)
						.show();
					return;
				}
			}
		}
		// Copies the selected defenders into an array for the game screen, shown before this
		// screen is closed.
		new GameScreen(level, selectedCharacters.toArray(new EntityType[selectedCharacters.size()])).show(this);
		this.close();
	}

	/**
	 * Set only through the "Continue Anyways" buttons and never cleared, so a warning dismissed
	 * once stays off for the life of this screen.
	 */
	protected boolean ignoreMine;
	protected boolean ignoreDetector;
	/**
	 * Back behaves like the Main Menu button, and returning true marks the key as consumed.
	 */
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
