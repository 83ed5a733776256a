/*
 * Runs one level of a lane-based defence game as all-static state: the level, a cell grid, per-row
 * entity lists, credits, cooldowns and a state machine. construct must run first; it builds the
 * grid and rows and then places a death ray in every row. After that tick advances the simulation
 * by the current state, render draws it, and onPlayerClickSquare turns touches into pickups,
 * purchases or bulldozing. Entities call back into the insert, removal, damage and detection
 * methods; removal is only queued and is applied at the end of each row's pass in tick.
 * serializeGameState saves and restores most of this state through one shared read/write path.
 */
package com.brivitra.hva.Engine;

import android.graphics.Color;

import com.brivitra.hva.Engine.types.BulldozerType;
import com.brivitra.hva.Engine.types.DeathRayType;
import com.brivitra.hva.Engine.types.MeteorType;
import com.brivitra.hva.Engine.types.MineResourceType;
import com.brivitra.hva.Engine.types.NuclearMineType;
import com.brivitra.hva.Engine.types.SoldierAssaultType;
import com.ixmetro.framework.Ui.EpicAchievement;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicColor;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.serialization.EpicSerializableClass;
import com.ixmetro.framework.serialization.EpicSerializableClassType;
import com.ixmetro.framework.serialization.EpicSerializationStream;
import com.ixmetro.framework.util.EpicFail;
import com.ixmetro.framework.util.EpicLog;
import com.ixmetro.framework.util.EpicRandom;

import java.util.Vector;

/**
 * Holds no instance data: the private constructor blocks instances and every member is static, so
 * one game runs per process.
 */
public class GameEngine {
    /**
     * Nothing in this class assigns the pixel sizes, so they stay -1 until set from outside;
     * render divides them by the cell counts to centre range circles.
     */
    public static int gameWidthInPixels = -1;
    public static int gameHeightInPixels = -1;
    public static int gameHeightOffsetInPixels = 0;

    /**
     * Positions are kept in tix, a fixed logical unit, and HelperMethods converts between tix,
     * cells and pixels.
     */
    public static final int gameWidthInTix = 1280;
    public static final int gameHeightInTix = 640;

    /**
     * The grid is built one column wider than this, so aliens spawned at
     * cell2tix(gameWidthInCells) by insertAttacker still stand on a real square.
     */
    public static final int gameWidthInCells = 10;
    public static final int gameHeightInCells = 5;

    public static final int ATTACKER_IN_FRONT = 1;
    public static final int ATTACKER_SAME = -1;
    public static final int ATTACKER_BEHIND = -2;
    
    public static final int NO_ATTACKER = 0;
    
    /**
     * registerDeathRayUse compares laserOrder to this row sequence once all five death rays have
     * fired, for achievement 8.
     */
    private static final int[] correctOrder = new int[]{0, 4, 1, 3, 2};
    
    /**
     * Holds one of the STATE_ constants; tick throws on any other value, and pauseGame, resumeGame
     * and the tutorial methods move it between states.
     */
    public static int state = GameEngine.STATE_INVALID;

    public static final int STATE_INVALID = -1;
    public static final int STATE_CORE_GAMEPLAY = 2;
    public static final int STATE_GAME_LOST = 3;
    public static final int STATE_GAME_WON = 4;
    public static final int STATE_PAUSE_GAME = 5;
    public static final int STATE_TUTORIAL_BOX = -78;

    
    static LevelDefinition level;
    
    /**
     * Counts down once per gameplay tick; at zero a resource drops and the counter reloads, so a
     * drop comes every 150 ticks, or every 125 in unlimited mode.
     */
    private static final int NATURAL_TICKS = 150;
    private static final int NATURAL_TICKS_UNLIMITED = 125;
    private static int naturalTicks = NATURAL_TICKS;
    
    public static final int STARTING_CREDITS_UNLIMITED = 300;
    public static final int UNLIMITED_MODE_MAX_CREDITS = 500;
    public static final int STARTING_CREDITS = 150;
    /**
     * construct never resets this; only setCredits, addCredits and subtractCredits change it.
     */
    private static int credits;
    
    /**
     * -1 means nothing is selected; otherwise an index into defenderTypes, where slot 0 is the
     * bulldozer.
     */
    private static int currentDefenderIndex = -1;
    private static int chopperKills;
    private static int flameKills;
    /**
     * Set the first time exposeStealth reveals a cloaked alien, so the uncloak sound plays once;
     * nothing in this class clears it again.
     */
    private static boolean uncloakedAlien;

    /**
     * Slot 0 is the bulldozer and the level's defenders follow; backoffs is indexed in parallel
     * with this array.
     */
    public static EntityType[] defenderTypes;
    public static int levelKills;
    
    public static int gameTimeInTicks = 0;
    public static int gameOverTicks = 0;
    /**
     * Incremented by each insertAttacker call and saved with the game.
     */
    private static int deployedAliens;
    /**
     * Rows whose death ray has not yet fired; registerDeathRayUse takes one off per new row.
     */
    public static int deathRays = gameHeightInCells;
    public static int nuclearMines;
    /**
     * Each square holds at most one placed entity in contents plus its clickables; gridRows holds
     * the per-row lists that tick and render walk.
     */
    static GameGrid grid;
    static GameEngineRow[] gridRows = new GameEngineRow[gameHeightInCells];
    /**
     * Remaining cooldown ticks per defender type; a type can only be placed while its entry is
     * zero.
     */
    static int[] backoffs;
    /**
     * Rows in the order their death rays were first used, with -1 marking slots not yet filled.
     */
    static int[] laserOrder = new int[gameHeightInCells];
    public static EpicAchievement currentAchievementPopup = null;
    /**
     * Ticks left for the achievement popup; while it is above zero getCurrentAchievementPopup
     * returns the popup.
     */
    public static int currentAchievementTicksLeft = 0;
    
    private static TutorialBox currentTutorialBox = null;
    
    private GameEngine() {
    }
    
    /**
     * Resets everything a level needs and enters core gameplay. grid and gridRows have to exist
     * before populateDeathRays runs, because insertDefender writes into both. Credits are not set
     * here, so the caller supplies them through setCredits.
     */
    public static void construct(LevelDefinition level, EntityType[] defenders) {
        state = STATE_CORE_GAMEPLAY;
        GameEngine.level = level;
        
        // Example: three level defenders give an array of four, with the bulldozer at index 0 and
        // the defenders at 1 to 3.
        defenderTypes = new EntityType[1 + defenders.length];
        defenderTypes[0] = BulldozerType.type;
        for (int i=0; i<defenders.length; i++) {
            defenderTypes[i + 1] = defenders[i];
        }
        
        // The extra column is the spawn column from insertAttacker, to the right of the ten
        // playable columns.
        grid = new GameGrid(gameWidthInCells + 1, gameHeightInCells);
        for (int i=0; i<gameHeightInCells; i++) {
            gridRows[i] = new GameEngineRow();
        }
        
        // A new int array starts all zero, so every type can be placed as soon as the level
        // begins.
        backoffs = new int[defenderTypes.length];
        
        if (level.levelNumber == LevelDefinition.LEVEL_UNLIMITED_MODE) {
            naturalTicks = NATURAL_TICKS_UNLIMITED;
        } else {
            naturalTicks = NATURAL_TICKS;
        }
                    
 
        deployedAliens = 0;
        nuclearMines = 0;
        flameKills = 0;
        chopperKills = 0;
        levelKills = 0;
        
        for (int j=0; j<laserOrder.length; j++) {
            laserOrder[j] = -1;
        }
               
        // Reset before the death rays are placed; insertDefender does not touch this counter.
        deathRays = gameHeightInCells;
        currentAchievementPopup = null;
        currentTutorialBox = null;
        gameTimeInTicks = 0;
        gameOverTicks = 0;
        currentDefenderIndex = -1;
        // insertDefender skips the placement sound for death rays, so the level starts quietly.
        populateDeathRays();
    }
    
    /**
     * Serves both save and load: each field is passed its current value and takes back what the
     * stream returns. The sequence of calls and the width of each call make up the saved layout,
     * so changing either one makes older saves unreadable. Credits and the selection are not part
     * of it.
     */
    public static void serializeGameState(EpicSerializationStream s) {
        state = s.serializeInt8(state);
        
        level = (LevelDefinition) s.serializeObject(level, LevelDefinition.type);
        
        // The type count is stored in eight bits, so a level can't carry more defender types than
        // that holds. A read takes the count from the stream, so it works before construct.
        final int defenderTypesLength = s.serializeInt8(s.isInput() ? 0 : defenderTypes.length);
        // On load the array is sized from the stream, and the loop below fills each slot with a
        // fresh object.
        if (s.isInput()) {
            defenderTypes = new EntityType[defenderTypesLength];
        }
        
        for (int i=0; i<defenderTypesLength; i++) {
            defenderTypes[i] = (EntityType) s.serializeObject(defenderTypes[i], EntityType.classType);
        }
        
        // On load the grid and each row's lists are replaced outright by the objects read from the
        // stream.
        grid = (GameGrid) s.serializeObject(grid, GameGrid.type);
        
        for (int i=0; i<gameHeightInCells; i++) {
            gridRows[i] = (GameEngineRow) s.serializeObject(gridRows[i], GameEngineRow.classType);
        }
        
        // backoffs is rebuilt on load when construct has not run or the type count changed; on
        // save a mismatch fails the assertion instead. The check runs inside the loop but can only
        // trigger on its first pass.
        for (int i=0; i<defenderTypes.length; i++) {
            if (backoffs == null || backoffs.length != defenderTypes.length) {
                EpicFail.assertTrue(s.isInput(), "array length mismatch");
                backoffs = new int[defenderTypes.length];
            }
            backoffs[i] = s.serializeInt16(backoffs[i]);
        }
        
        // Saving the countdown keeps the next resource drop on the same schedule after a load.
        naturalTicks = s.serializeInt16(naturalTicks);
        deployedAliens = s.serializeInt16(deployedAliens);
        nuclearMines = s.serializeInt16(nuclearMines);
        flameKills = s.serializeInt8(flameKills);
        chopperKills = s.serializeInt8(chopperKills);
        levelKills = s.serializeInt16(levelKills);
        
        for (int j=0; j<laserOrder.length; j++) {
            laserOrder[j] = s.serializeInt8(laserOrder[j]);
        }
        
        deathRays = s.serializeInt8(deathRays);
        // The popup and the tutorial box are dropped in both directions, so saving also clears
        // them from the running game, and a game that was showing a box plays on without it.
        currentAchievementPopup = null;
        currentTutorialBox = null;
        if (state == STATE_TUTORIAL_BOX) {
            state = STATE_CORE_GAMEPLAY;
        }
        // Tutorials fire only when freezeAt equals this counter exactly, so restoring it keeps
        // tutorials that have already passed from firing again.
        gameTimeInTicks = s.serializeInt32(gameTimeInTicks);
        gameOverTicks = s.serializeInt16(gameOverTicks);
    }
    
    /**
     * Lets the static game state go through the framework's object serializer; serialize does all
     * the work and returns null, since there is no instance to hand back.
     */
    public static final EpicSerializableClassType fakeClassType = new EpicSerializableClassType() {
        @Override
        public EpicSerializableClass serialize(EpicSerializationStream s, EpicSerializableClass object) {
            serializeGameState(s);
            return null;
        }
    };
    
    /**
     * Puts one death ray in column 0 of each of the five rows through the normal defender path, so
     * each ray also occupies its square's contents.
     */
    private static void populateDeathRays() {
        for (int row=0; row<gameHeightInCells; row++) {
            GameEngine.insertDefender(DeathRayType.type, 0, row);
        }
    }

    
    /**
     * Advances one step for the current state. Pause and tutorial return at once, so they also
     * freeze the popup countdown at the end. Lost and won only advance the game-over counter, and
     * core gameplay runs the whole simulation.
     */
    public static void tick() {
        switch (state) {
            case STATE_PAUSE_GAME:
                return;
                
            case STATE_CORE_GAMEPLAY: {
                int numAliens = 0;

                // Time advances before the tutorial check, so a tutorial with freezeAt 1 appears
                // on the first tick. Opening it returns straight away and skips the rest of this
                // tick.
                gameTimeInTicks++;
                
                for (int i=0; i<level.tutorials.length; i++) {
                    if (level.tutorials[i].freezeAt == gameTimeInTicks && PlayerState.getState().declinedVideo) {
                        setCurrentTutorialBox(level.tutorials[i]);
                        return;
                    }
                }
                                                
                // For each row: non-detector player entities, then aliens, bullets, clickables and
                // meteors tick, and only then is the deletion queue drained. removeEntity only
                // adds to toDelete, so entities removed during these loops stay in their lists
                // until the drain below.
                for (int row=0; row<gameHeightInCells; row++) {
                    GameEngineRow row_contents = gridRows[row];
                    
                    for (EntityInstance i : row_contents.playerEntities) {
                        if (!i.type.type_is_detector) {
                            i.tick();
                        }
                            
                    }
                    
                    for (EntityInstance i : row_contents.alienEntities) {
                        i.tick();
                        // Aliens are counted before the drain, so the alien killed on the last
                        // tick still counts; the win is detected on the next tick, when the count
                        // is zero.
                        numAliens++;

                    }
                    
                    for (EntityInstance i : row_contents.bulletEntities) {
                        i.tick();
                    }
                    
                    for (EntityInstance i : row_contents.clickableEntities) {
                        i.tick();
                    }
                    
                    for (EntityInstance i : row_contents.meteorEntities) {
                        i.tick();
                    }
                    
                    // Each queued entity is taken out of every list it might be in, and only a
                    // successful removal from the alien list counts as a kill. Example: the 100th
                    // such removal makes levelKills 100, which passes the check for achievement
                    // 19.
                    for (EntityInstance i : row_contents.toDelete) {
                        row_contents.playerEntities.remove(i);
                        
                        if (row_contents.alienEntities.remove(i)) {
                            levelKills++;
                            if (levelKills > 99) {
                                PlayerState.unlockAchievement(19);
                            }
                            if (levelKills > 249) {
                                PlayerState.unlockAchievement(20);
                            }
                            PlayerState.increaseKillCount();
                        }
                        row_contents.bulletEntities.remove(i);
                        row_contents.clickableEntities.remove(i);
                        row_contents.meteorEntities.remove(i);
                        
                        // The instance is freed only after it has left every list, so nothing
                        // ticks or draws it again.
                        i.freeInstance();
                    }
                    
                    // The queue is cleared per row; removeEntity always queues into the entity's
                    // own row, so nothing queued for another row is lost.
                    row_contents.toDelete.clear();
                }

                // Second pass: detectors tick after everything else has moved.
                for (int row=0; row<gameHeightInCells; row++) {
                    GameEngineRow row_contents = gridRows[row];
                    
                    for (EntityInstance i : row_contents.playerEntities) {
                        if (i.type.type_is_detector) {
                            i.tick();
                        }
                    }
                }                
                
                // The level's own schedule runs after every entity has moved and been cleaned up
                // for this tick.
                level.onTick();

                
                // Winning needs the level to report completion and no aliens in any row's list
                // during the first pass.
                if (level.isComplete() && numAliens == 0) {
                    EpicLog.i("GAME WON");
                    
                    state = STATE_GAME_WON;

                    // unlock rewards, if this is the first time completing the level
                    if (PlayerState.getLevel() ==  level.levelNumber) {
                        PlayerState.incrementLevel();
                        if (level.unlockType != EntityType.VALUE_NOT_SET) {
                            switch (level.unlockType) {
                            case EntityType.DEFENDER:
                                PlayerState.unlockDefender();
                                break;
                            case EntityType.MINE:
                                PlayerState.unlockMine();
                                break;
                            default:
                                break;
                            }
                        }
                    }
                }
                
                // Example: with the default 150, resources drop on gameplay ticks 150, 300, 450
                // and so on.
                naturalTicks--;
                
                if (naturalTicks == 0) {
                    if (level.levelNumber == LevelDefinition.LEVEL_UNLIMITED_MODE) {
                        // Unlimited mode is faster
                        naturalTicks = NATURAL_TICKS_UNLIMITED;
                    } else {
                        naturalTicks = NATURAL_TICKS;
                    }
                    
                    // Adding one to the column draw moves it past column 0, where the death rays
                    // stand.
                    int r = EpicRandom.nextInt(gameHeightInCells);
                    int cell = EpicRandom.nextInt(gameWidthInCells - 1) + 1;
                    
                    // When the chosen square already has a clickable, insertClickableResource
                    // returns an instance that is in no list, so the drop has no effect.
                    EntityInstance newEnergy = GameEngine.insertClickableResource(MineResourceType.type, r, HelperMethods.cell2tix(cell));
                    newEnergy.setPosition(HelperMethods.cell2tix(cell), r);
                }
                
                // Each cooldown drops by one per gameplay tick and is clamped at zero, the value
                // that onPlayerClickSquare requires before placing.
                for (int i=0; i<backoffs.length; i++) {
                    backoffs[i]--;
                    if (backoffs[i] < 0) {
                        backoffs[i] = 0;
                    }
                }
                
                break;
            }
            
            case STATE_TUTORIAL_BOX:
                return;
                
            // gameOverTicks counts up to 31 and then stays there: at 30 the test still passes and
            // adds one, at 31 it fails.
            case STATE_GAME_LOST:

                EpicLog.i("GAME LOSS");
                if (gameOverTicks <= 30) {
                    gameOverTicks++;
                }
                break;
                
            case STATE_GAME_WON: {
                EpicLog.i("Game won, not ticking.");
                
                if (gameOverTicks <= 30) {
                    gameOverTicks++;
                }
                
                // achievement for winning without a soldier assault defender
                boolean found = false;
                for (int i=0; i<defenderTypes.length; i++) {
                    if (defenderTypes[i] instanceof SoldierAssaultType) {
                        found = true;
                    }
                }
                 
                if (!found) {
                    PlayerState.unlockAchievement(9);
                }
                break;
            }
                
            default:
                throw EpicFail.unhandled_case();
        }

        // Only lost, won and gameplay ticks reach this countdown; paused and tutorial ticks return
        // before it.
        if (currentAchievementTicksLeft > 0) {
            currentAchievementTicksLeft--;
        }

    }
    
    /**
     * Counts every entity in the player lists, the five death rays included.
     */
    public static int getDefenderCount() {
        int count = 0;
        for (int row=0; row<gameHeightInCells; row++) {
            GameEngineRow row_contents = gridRows[row];
            count += row_contents.playerEntities.size();
        }
        return count;
    }
    
    /**
     * Scales the remaining cooldown of type i into 0..range with integer division. Example:
     * type_backoff 300, 150 ticks left and range 60 give 150*60/300 = 30.
     */
    public static int getDefenderBackoff(int i, int range) {
        return ((backoffs[i] * range) / GameEngine.getDefenderTypeAt(i).type_backoff);
    }

    /**
     * Draws in three layers: a highlight under the touched cell, then every entity, then a health
     * bar over the touched defender. A touch counts only below the top offset, and both overlays
     * are skipped when the touched square holds a clickable.
     */
    public static void render(EpicCanvas canvas, int touching_x, int touching_y) {
        if (touching_y > GameEngine.gameHeightOffsetInPixels) {
            // draw indicator for currently selected square
            int cell_x = HelperMethods.pix2cell_x(touching_x);
            int cell_y = HelperMethods.pix2cell_y(touching_y);
            
            GameGridSquare sq = GameEngine.grid.get(cell_x, cell_y);
            if (sq.clickables.size() == 0) {
                final int left = HelperMethods.tix2pix_x(HelperMethods.cell2tix(cell_x));
                final int right = HelperMethods.tix2pix_x(HelperMethods.cell2tix(cell_x + 1));
                final int top = HelperMethods.tix2pix_y(HelperMethods.cell2tix(cell_y));
                final int bottom = HelperMethods.tix2pix_y(HelperMethods.cell2tix(cell_y + 1));
                
                // Highlight the column and row of the selected square
                canvas.applyFill(left, gameHeightOffsetInPixels, right, gameHeightInPixels + gameHeightOffsetInPixels, EpicColor.withAlpha(64, Color.WHITE));
                canvas.applyFill(0, top, gameWidthInPixels, bottom, EpicColor.withAlpha(64, Color.WHITE));

                // With a type selected, the preview shows the range a new unit would have in this
                // cell; with none selected, it shows the range of the defender already there,
                // leaving out aliens and death rays.
                if (GameEngine.currentDefenderIndex > -1) {
                    // Draw the range the player would be firing at if they dragged
                    // to this location and dropped a turret
                    final EntityType selectedType = GameEngine.defenderTypes[GameEngine.currentDefenderIndex];
                    // The red band starts at the touched cell and covers type_attack_range cells,
                    // matching the forward-only reach that attackerInRange tests.
                    if (selectedType.type_attack_range > 0) {
                        final int range_left = HelperMethods.tix2pix_x(HelperMethods.cell2tix(cell_x));
                        final int range_right = HelperMethods.tix2pix_x(HelperMethods.cell2tix(selectedType.type_attack_range + cell_x));
                        canvas.applyFill(range_left, top, range_right, bottom, EpicColor.withAlpha(48, Color.RED));
                    }

                    if (selectedType.type_detector_range > 0) {
                        
                        // Half a cell in pixels, added to the cell corner so the circle is
                        // centred. Example: 800 px across 10 cells gives an offset of 40.
                        final int dradx = gameWidthInPixels/gameWidthInCells / 2;
                        final int drady = gameHeightInPixels/gameHeightInCells / 2;
                        
                        final int x = HelperMethods.cell2pix_x(cell_x) + dradx;
                        final int y = HelperMethods.cell2pix_y(cell_y) + drady;
                        
                        final int r = HelperMethods.cell2pix_r(selectedType.type_detector_range);
                        
                        canvas.drawCircle(Color.YELLOW, 64, x, y, r);
                    }
                } else if (sq.contents != null && !sq.contents.type.type_is_alien && sq.contents.type != DeathRayType.type) {
                    // Draw the range for the currently-selected square
                    if (sq.contents.type.type_attack_range > 0) {
                        final int range_left = HelperMethods.tix2pix_x(HelperMethods.cell2tix(cell_x));
                        final int range_right = HelperMethods.tix2pix_x(HelperMethods.cell2tix(sq.contents.type.type_attack_range + cell_x));
                        canvas.applyFill(range_left, top, range_right, bottom, EpicColor.withAlpha(64, Color.RED));
                    }

                    if (sq.contents.type.type_detector_range > 0) {
                        final int dradx = gameWidthInPixels/gameWidthInCells / 2;
                        final int drady = gameHeightInPixels/gameHeightInCells / 2;
                        
                        final int x = HelperMethods.cell2pix_x(cell_x) + dradx;
                        final int y = HelperMethods.cell2pix_y(cell_y) + drady;
                        
                        final int r = HelperMethods.cell2pix_r(sq.contents.type.type_detector_range);
                        
                        canvas.drawCircle(Color.YELLOW, 64, x, y, r);
                    }
                }

            }
        }

        // Rows are drawn top to bottom and, inside a row, in list order: player, clickable, alien,
        // meteor, bullet. Each later list is painted over the earlier ones.
        for (int row=0; row<gameHeightInCells; row++) {
            GameEngineRow row_contents = gridRows[row];
            
            for (EntityInstance i : row_contents.playerEntities) {
                i.render(canvas);
            }
            for (EntityInstance i : row_contents.clickableEntities) {
                i.render(canvas);
            }

            for (EntityInstance i : row_contents.alienEntities) {
                i.render(canvas);
            }

            for (EntityInstance i : row_contents.meteorEntities) {
                i.render(canvas);
            }
            for (EntityInstance i : row_contents.bulletEntities) {
                i.render(canvas);
            }
        }
        

        if (touching_y > GameEngine.gameHeightOffsetInPixels) {
            // draw indicator for currently selected square
            int cell_x = HelperMethods.pix2cell_x(touching_x);
            int cell_y = HelperMethods.pix2cell_y(touching_y);
            
            GameGridSquare sq = GameEngine.grid.get(cell_x, cell_y);
            if (sq.clickables.size() == 0) {
                final int top = HelperMethods.tix2pix_y(HelperMethods.cell2tix(cell_y));
                

                // If selected square contains a defender, draw its health bar
                if (sq.contents != null && !sq.contents.type.type_is_alien && sq.contents.type != DeathRayType.type &&  sq.contents.type.type_hitPoints > 0 && sq.contents.fadeFrames <= 0) {
                    // The bar fills the right half of the cell, three sixths wide, sitting 5 to 10
                    // px above the cell top. It only shows for live defenders with hit points that
                    // are not fading.
                    final int divisor = 6;
                    final int sixth = HelperMethods.cell2pix_x(1) / divisor;
                    final int base_left = (sixth * 3) + HelperMethods.tix2pix_x(HelperMethods.cell2tix(cell_x));
                    
                    final double hp_f = (sq.contents.hitPoints / ((double) sq.contents.type.type_hitPoints));
                    // The health fraction becomes 1 to 3 sixths. Example: 50 of 100 hit points
                    // gives 0.5, so two yellow sixths; a defender still shown always fills at
                    // least one sixth.
                    final int hp = (hp_f < 0.34) ? 1 : (hp_f < 0.67) ? 2 : 3;
                    
                    final int hp_left = base_left;
                    final int hp_right = base_left + (hp * sixth);
                    final int hp_top = top - 10;
                    final int hp_bottom = top - 5;
                    final int hp_col = (hp == 1) ? Color.RED : (hp == 2) ? Color.YELLOW : 0x00C000;

                    canvas.applyFill(base_left, hp_top, base_left + (sixth * 3), hp_bottom, EpicColor.withAlpha(192, Color.DKGRAY));
                    canvas.applyFill(hp_left, hp_top, hp_right, hp_bottom, EpicColor.withAlpha(225, hp_col));
                }
            }
        }
    }
    
    /**
     * Requires an empty square, which the assertion enforces. It records the new instance both as
     * the square's contents and in the row's player list; removeEntity and the tick drain later
     * undo those two entries.
     */
    static void insertDefender(EntityType type, int col, int row) {
        EpicLog.i("insertDefender type=" + type.getName() + " row=" + row + " col=" + col);
        
        GameGridSquare square = grid.get(col, row);
        
        EpicFail.assertTrue(square.contents == null, "square.contents == null");
        
        square.contents = type.allocInstance();
        square.contents.setPosition(HelperMethods.cell2tix(col), row);
        
        GameEngine.gridRows[row].playerEntities.add(square.contents);
        
        if (!(type instanceof DeathRayType)) {
            EpicSoundManager.playSound("sound_placement");
        }
        
        // Placements are counted and never decremented, so the eighth nuclear mine placed in a
        // level requests achievement 14 even if earlier ones are gone.
        if (type instanceof NuclearMineType) {
            nuclearMines++;
            if (nuclearMines > 7) {
                PlayerState.unlockAchievement(14);
            }
        }

    }
    
    /**
     * Bullets live only in the row list and never in a grid square, so they neither block
     * placement nor take clicks.
     */
    public static EntityInstance insertBullet(EntityType type, int row, int tix_x) {
        EpicLog.i("insertBullet type=" + type.getName() + "row=" + row + " x=" + HelperMethods.tix2str(tix_x));
        
        EntityInstance instance = type.allocInstance();
        instance.setPosition(tix_x, row);
        
        GameEngine.gridRows[row].bulletEntities.add(instance);
        instance.playSpawnSound();
        return instance;
    }

    /**
     * A square holds at most one clickable. When one is already there, the new instance is
     * returned without being added to the square or the row list, so it is neither ticked, drawn
     * nor clickable.
     */
    public static EntityInstance insertClickableResource(EntityType type, int row, int tix_x) {
        EpicLog.i("insertClickableResource type=" + type.getName() + "row=" + row + " x=" + HelperMethods.tix2str(tix_x));
        
        EntityInstance instance = type.allocInstance();
        instance.setPosition(tix_x, row);
        
        GameGridSquare square = grid.get(HelperMethods.tix2cell(tix_x), row);
        
        if (square.clickables.isEmpty()) {
            square.clickables.add(instance);
            GameEngine.gridRows[row].clickableEntities.add(instance);
            
            instance.playSpawnSound();
        }
        
        
        return instance;
    }
    
    /**
     * Only queues the removal. Grid links are cleared right away, but only for columns 0 to 9, and
     * contents only when it really is this entity. Leaving the row lists and freeing the instance
     * happen in tick's drain, since the caller may be inside one of those lists' loops.
     */
    public static void removeEntity(EntityInstance entity) {
        int cell_x = HelperMethods.tix2cell(entity.tix_x);
        if (cell_x >= 0 && cell_x < gameWidthInCells) {
            GameGridSquare square = grid.get(cell_x, entity.row);
            if (square.contents == entity) {
                square.contents = null;
            }

            square.clickables.remove(entity);
        }
        
        gridRows[entity.row].toDelete.add(entity);
    }
    
    public static int getCredits() {
        return credits;
    }

    /**
     * A pickup always wins: if the square has a clickable it is collected whatever is selected.
     * Otherwise an empty square buys the selected type, and an occupied square is bulldozed when
     * the bulldozer is selected.
     */
    public static void onPlayerClickSquare(int x, int y) {
        EpicFail.assertBounds(0, x, gameWidthInCells);
        EpicFail.assertBounds(0, y, gameHeightInCells);
        
        EpicLog.i("onPlayerClickSquare(" + x + ", " + y + ")");

        GameGridSquare square = grid.get(x, y);
        
        if (square.clickables.size() > 0) {
            EntityInstance instance = square.clickables.remove(0);
            instance.onClick();
            gridRows[y].clickableEntities.remove(instance);
            
            return;
        }
        
        
        EntityType defenderType = GameEngine.getCurrentDefenderTypeSelection();
        if (defenderType == null) {
            EpicLog.i("Nothing Selected");
        } else if (square.contents == null) {
            // somebody clicked on an empty square
            if (defenderType == BulldozerType.type) {
                EpicLog.i("Nothing to buldoze");
            } else {
                // buy and insert unit overlapping this square
                if (credits >= defenderType.type_cost) {
                    // if something is currently falling, disallow this action 
                    for (EntityInstance in : GameEngine.gridRows[y].meteorEntities) {
                        if (HelperMethods.tix2cell(in.tix_x) == x) {
                            return;
                        }
                    }
                    
                    // Check backoffs
                    if (backoffs[currentDefenderIndex] == 0) {
                        GameEngine.insertDefender(defenderType, x, y);
                        
                        GameEngine.subtractCredits(defenderType.type_cost);
                        
                        // This line must come before the selection is cleared, because
                        // getCurrentDefenderTypeSelection returns null once the index is -1.
                        backoffs[currentDefenderIndex] = GameEngine.getCurrentDefenderTypeSelection().type_backoff;
                        
                        currentDefenderIndex = -1;
                    }
                } else {
                    animateInsufficientCredits();
                }
            }
        } else {
            if (defenderType == BulldozerType.type) {
                // A defender that is already crashing can't be sold, which also prevents paying
                // its refund twice.
                if (square.contents.state != EntityInstance.STATE_CRASHING) { // do not allow bulldozing dying defenders
                    // bulldoze
                    EpicSoundManager.playSound("sound_bulldozer");
                    // The refund is half the cost with integer division, so a cost of 75 returns
                    // 37. Mine resources give nothing back and leave the bulldozer selected.
                    if (!(square.contents.type instanceof MineResourceType)) {
                        addCredits(square.contents.type.type_cost / 2);
                        currentDefenderIndex = -1;
                    }
                    
                    square.contents.kill();
                }
            } else {
                // there's a defender at this location
                EpicLog.i("Player clicked full square");
            }
        }
    }
    
    /**
     * Unlimited mode caps the balance at 500: 480 plus 50 ends at 500. Since the cap is below
     * 1000, achievement 1 can only be reached outside that mode.
     */
    public static void addCredits(int add) {
        if (level.levelNumber == LevelDefinition.LEVEL_UNLIMITED_MODE) {
            // Unlimited play
            if (credits + add > UNLIMITED_MODE_MAX_CREDITS) {
                credits = UNLIMITED_MODE_MAX_CREDITS;
            } else {
                credits += add;
            }
        } else {
            credits += add;
        } 
        
        if (credits >= 1000) {
            PlayerState.unlockAchievement(1);
        }
    }
    
    /**
     * There is no floor here; onPlayerClickSquare checks the balance before it calls this.
     */
    public static void subtractCredits(int subtractBy) {
        credits -= subtractBy;
    }
    
    /**
     * Returns null when nothing is selected, which onPlayerClickSquare treats as a click with no
     * purchase.
     */
    static EntityType getCurrentDefenderTypeSelection() {
        return (currentDefenderIndex == -1)
                   ? null
                   : defenderTypes[currentDefenderIndex];
    }
    
    public static boolean isCurrent(int index) {
        return currentDefenderIndex == index;
    }


    /**
     * Only sets a selection; clearing it back to -1 happens inside onPlayerClickSquare after a
     * purchase or a refunded bulldoze.
     */
    public static void setCurrentDefenderTypeSelection(int index) {
        EpicFail.assertBounds(0, index, defenderTypes.length);
        currentDefenderIndex = index;
    }
    
    public static EntityInstance findBlockingEntity(EntityInstance attacker) {
        // Looks at the square under the attacker's current x, which may be the extra spawn column.
        // Crashing defenders no longer block.
        final int col = HelperMethods.tix2cell(attacker.tix_x);
        
        EntityInstance i = grid.get(col, attacker.row).contents;

        return (i == null || i.state == EntityInstance.STATE_CRASHING) ? null : i;
    }
    
    /**
     * Returns the first alien in the row that the bullet crossed this tick, passing over flying
     * ones unless the bullet type attacks air. Example: alien at 500 with previous x 510, bullet
     * moving from 490 to 520: 520 >= 500 and 490 <= 510, so it hits.
     */
    public static EntityInstance findImpactedAttacker(EntityInstance bullet) {
        final int row = bullet.row;
        
        for (EntityInstance attacker : gridRows[row].alienEntities) {
            // Crossing test: the bullet is now at or past the attacker's x and was at or behind
            // its previous x, so a fast bullet can't pass an alien between two ticks without
            // hitting it. Crashing aliens are skipped. The first match in list order is
            // returned, not the nearest.
            if (attacker.state != EntityInstance.CRASHING &&
                bullet.tix_x >= attacker.tix_x && bullet.tix_x_prev <= attacker.tix_x_prev) {
                if (attacker.type.type_is_flying) {
                    if (!bullet.type.type_attacks_air) {
                        continue;
                    }
                }
                return attacker;
            }
        }
        return null;
    }
    
    /**
     * Uses the same crossing test but collects every match and skips no flying aliens, so the
     * caller has to filter by air if it needs to.
     */
    public static Vector<EntityInstance> findImpactedAttackers(EntityInstance bullet) {
        Vector<EntityInstance> attackers = new Vector<EntityInstance>();
        final int row = bullet.row;
        
        for (EntityInstance attacker : gridRows[row].alienEntities) {
            if (attacker.state != EntityInstance.CRASHING &&
                bullet.tix_x >= attacker.tix_x && bullet.tix_x_prev <= attacker.tix_x_prev) {
                attackers.add(attacker);
            }
        }
        return attackers;
    }
    
    /**
     * Uses the exploding type's own radius and splash damage.
     */
    public static int explodeWithRadius(EntityInstance instance, boolean fromMeteor) {
        return explodeWithRadius(instance, fromMeteor, instance.type.type_damage_radius, instance.type.type_splash_damage);
    }

    /**
     * radius is in tix and dmg is the damage at the centre. Rows within tix2cell(radius) are
     * scanned, and damage falls linearly with squared distance. Example: radius 200 and dmg 100
     * against an alien 100 tix away in the same row give rad2 40000 and dist2 10000, so
     * (30000*100)/40000 = 75. At exactly the radius the damage is zero. Only alien kills are
     * returned.
     */
    public static int explodeWithRadius(EntityInstance instance, boolean fromMeteor, int radius, int dmg) {
        EpicLog.i("Bullet at " + instance.tix_x);
        final int cell_radius = HelperMethods.tix2cell(radius);
        
        final int top_row = Math.max(instance.row - cell_radius, 0);
        final int rad2 = (radius * radius);
        final int bottom_row = Math.min(instance.row + cell_radius, gameHeightInCells - 1);
        int kills = 0;
        boolean humanKilled = false;
        
        for (int row=top_row; row<=bottom_row; row++) {
            int dist_y = HelperMethods.cell2tix(Math.abs(row - instance.row));
            dist_y *= dist_y;
            
            for (EntityInstance attacker : gridRows[row].alienEntities) {
                if (attacker.state == EntityInstance.CRASHING) {
                	continue;
                }
                final int dist_x = instance.tix_x - attacker.tix_x;
                final int dist2 = (dist_x * dist_x) + dist_y;
                
                final int damage;
                if (dist2 < rad2) { 
                    damage = ((rad2 - dist2) * dmg) / rad2;
                    
                    EpicLog.i("Bullet at " + instance.tix_x + " attacking " + attacker.tix_x);
                    EpicLog.i("Doing " + damage + " damage to " + attacker.dbg_str() + " at distance of " + dist_x);
                    kills += attacker.doDamage(damage);
                    // kills is a running total, so the meteor achievement is requested after every
                    // hit once the first kill has happened.
                    if(fromMeteor && kills>0)
                    {
                    	PlayerState.unlockAchievement(18);
                    }
                }
            }
            
            // Meteors also hurt player entities, apart from meteor instances, and a kill there
            // only marks humanKilled.
            if (fromMeteor) {
                // meteors also damage defenders
                for (EntityInstance player: gridRows[row].playerEntities) {
                    if (player.state != EntityInstance.STATE_CRASHING) {
                        final int dist_x = instance.tix_x - player.tix_x;
                        final int dist2 = (dist_x * dist_x) + dist_y;
                        
                        final int damage;
                        if (dist2 < rad2) {
                            damage = ((rad2 - dist2) * dmg) / rad2;
                            
                            EpicLog.i("Bullet at " + instance.tix_x + " attacking " + player.tix_x);
                            EpicLog.i("Doing " + damage + " damage to " + player.dbg_str() + " at distance of " + dist_x);
                            if (!(player instanceof MeteorType.MeteorInstance)) {
                                if (player.doDamage(damage) > 0) {
                                    humanKilled = true;
                                }
                            }
                            
                        }
                    }
                }
            }
            
            
        }
        
        // Three or more alien kills from one non-meteor blast request achievement 15.
        if (!fromMeteor && kills > 2) {
            PlayerState.unlockAchievement(15);
        }
        
        // After any kill, every row is checked; if every alien and player entity has no hit points
        // left or is already queued for deletion, achievement 21 is requested.
        if (kills > 0 || humanKilled) {
            boolean extinction = true;
            for(int i=0; i < gridRows.length; i++) {
            	GameEngineRow r = gridRows[i];
            	int s = r.alienEntities.size();
            	for(int j=0; j < s; j++) {
            		if (r.alienEntities.elementAt(j).hitPoints > 0 && !r.toDelete.contains(r.alienEntities.elementAt(j))) {
            			extinction = false;
            			break;
            		}
            	}
            	
            	int t = r.playerEntities.size();
            	for(int j=0; j < t; j++) {
            		if (r.playerEntities.elementAt(j).hitPoints > 0 && !r.toDelete.contains(r.playerEntities.elementAt(j))) {
            			extinction = false;
            			break;
            		}
            	}
            }
            
            if (extinction) {
                // Nothing is left alive on the field
                PlayerState.unlockAchievement(21);
            }
        }
        
        return kills;
    }
    
    /**
     * Shows kills over the level's alien total, such as "12/40", or over an infinity sign in
     * unlimited mode.
     */
    public static String getAliensRemainingText() {
        final String denominator = (level.levelNumber == LevelDefinition.LEVEL_UNLIMITED_MODE)
                                    ? "\u221e"
                                    : Integer.toString(level.getAlienCount());
        
        return getKillCount() + "/" + denominator;
    }
    
    private static int getKillCount() {
        return GameEngine.levelKills;
    }

    /**
     * Returns the first qualifying alien in list order, not the nearest. Only the distance ahead
     * is bounded, so an alien at or behind tix_x gives a difference of zero or less and also
     * counts as in range. range is in cells.
     */
    public static EntityInstance attackerInRange(int tix_x, int row, int range, boolean attacksAir, boolean isDeathRay) {
        for (EntityInstance alien : gridRows[row].alienEntities) {
            if (alien.state == EntityInstance.CRASHING) {
                continue;
            }
            int alien_position = alien.tix_x;
            if (alien_position - tix_x <= HelperMethods.cell2tix(range)) {
                // && binds tighter than ||, so an alien is skipped when it is flying and air can't
                // be hit, or when it is invisible; the death ray skips neither.
                if (!isDeathRay && (alien.type.type_is_flying && !attacksAir || !alien.isVisible())) {
                    // The alien is either flying and we can't fire at it;
                    // or it's stealthed, visible to nothing except the death ray
                    continue;
                } else {
                    return alien;
                }
            }
        }
        return null;
    }
    
    static void animateInsufficientCredits() {
        EpicLog.i("INSUFFICIENT_CREDITS");
    }
    
    static void animateBulldozer(int x, int y) {
        EpicLog.i("BULLDOZER (" + x + ", " + y + ")");
    }

    /**
     * From now on tick only advances gameOverTicks.
     */
    public static void animateGameLoss(EntityInstance entityInstance) {
        EpicLog.i("GAME LOST DUE TO: " + entityInstance.dbg_str());
        
        state = STATE_GAME_LOST;
    }

    public static EntityType getDefenderTypeAt(int i) {
        return defenderTypes[i];
    }
    
    /**
     * Spawns at the left edge of the extra column to the right of the board. Aliens are kept only
     * in the row's alien list and never become a square's contents.
     */
    public static void insertAttacker(EntityType type, int row, boolean playSound, boolean stealth) {
        EpicLog.i("insertAttacker type=" + type.getName() + " row=" + row);
        EpicFail.assertBounds(0, row, gameHeightInCells);
        
        EntityInstance instance = type.allocInstance();
        instance.is_stealth = stealth;
        instance.setPosition(HelperMethods.cell2tix(gameWidthInCells), row);
        
        GameEngine.gridRows[row].alienEntities.add(instance);
        
        if (playSound) {
            instance.playSpawnSound();
        } 
        
        deployedAliens++;
    }
    
    /**
     * While the meteor is in this row's list, onPlayerClickSquare refuses to place anything in its
     * column.
     */
    public static void insertMeteor(int column, int row) {
        EpicLog.i("insertMeteor type=" + " row=" + row + ", col=" + column);

        EpicFail.assertBounds(0, row, gameHeightInCells);
        EpicFail.assertBounds(0, column, gameWidthInCells);
        EntityInstance instance = MeteorType.type.allocInstance();
        instance.setPosition(HelperMethods.cell2tix(column), row);
        
        GameEngine.gridRows[row].meteorEntities.add(instance);
        
        instance.playSpawnSound();
    }

    /**
     * The total is kept for the level; the kill that takes it past 10 requests achievement 11, and
     * so does every kill after it.
     */
    public static void incrementFlameKills(int numKills) {
        flameKills += numKills;
        if (flameKills > 10) {
            PlayerState.unlockAchievement(11);
        }
    }
    
    public static void increaseChopperKills(int numKills){
    	
    	chopperKills += numKills;
    	
    	if(chopperKills > 10){ 
    		PlayerState.unlockAchievement(5);
    	}
    }

    /**
     * Records the first firing of each row's death ray and ignores repeats, so deathRays falls at
     * most once per row. A repeat returns before the final check, so the achievements aren't
     * requested again. Example: rows fired in the order 0, 4, 1, 3, 2 match correctOrder and earn
     * both 16 and 8.
     */
    public static void registerDeathRayUse(int row) {
        
        
        for (int k=0; k<laserOrder.length; k++) {
            if (laserOrder[k] == row) {
                EpicLog.i("Laser in row " + row + " already used.");
                return;
            } else if (laserOrder[k] == -1) {
                laserOrder[k] = row;
                deathRays--;
                EpicLog.i("Laser in row " + row + " used in position " + k + ". " + deathRays + " remain.");
                break;
            }
        }
        
        if (deathRays == 0) {
            PlayerState.unlockAchievement(16);
            
            for (int m=0; m<laserOrder.length; m++) {
                if (laserOrder[m] != correctOrder[m]) {
                    EpicLog.i("Death ray usage position " + m + " differs from correct order: " + laserOrder[m] + " -> " + correctOrder[m]);
                    return;
                }
            }
            
            PlayerState.unlockAchievement(8);
        }
    }

    /**
     * range is in cells here, unlike the tix radius of explodeWithRadius. A cloaked alien strictly
     * inside the circle is marked exposed, and achievement 10 is requested on every exposure.
     */
    public static void exposeStealth(int row_hit, int tix_x, int range) {
        final int top_row = Math.max(row_hit - range, 0);
        final int bottom_row = Math.min(row_hit + range, gameHeightInCells - 1);
        final int rad2 = HelperMethods.cell2tix(range) * HelperMethods.cell2tix(range);

        for (int row=top_row; row<=bottom_row; row++) {
            int dist_y = HelperMethods.cell2tix(Math.abs(row - row_hit));
            dist_y *= dist_y;
            
            for (EntityInstance attacker : gridRows[row].alienEntities) {
                final int dist_x = Math.abs(attacker.tix_x - tix_x);
                final int dist2 = (dist_x * dist_x) + dist_y;
                
                if (dist2 < rad2 && attacker.is_stealth) {
                    attacker.is_exposed = true;
                    
                    if (!uncloakedAlien) {
                        EpicSoundManager.playSound("sound_effect_uncloak");
                        uncloakedAlien = true;
                    }
                    
                    PlayerState.unlockAchievement(10);
                }
            }
        }
    }

    /**
     * The popup stays for 40 ticks of the countdown in tick, unless it is dismissed sooner.
     */
    public static void setAchievementPopup(EpicAchievement achievement) {
        currentAchievementPopup = achievement;
        currentAchievementTicksLeft = 40;
    }
    
    /**
     * Returns null once the countdown ends, even though the field still holds the achievement.
     */
    public static EpicAchievement getCurrentAchievementPopup() {
        return currentAchievementTicksLeft > 0 ? currentAchievementPopup : null;
    }

    public static void dismissCurrentAchievementPopup() {
        currentAchievementTicksLeft = 0;
    }
    
    public static TutorialBox getCurrentTutorialBox() {
        return currentTutorialBox;
    }

    /**
     * Always goes back to core gameplay, whatever state was current.
     */
    public static void dismissCurrentTutorialBox() {
        currentTutorialBox = null;
        state = STATE_CORE_GAMEPLAY;
        EpicLog.i("dismissing tutorial...");
    }

    /**
     * Puts tick into the tutorial state, which freezes the simulation until
     * dismissCurrentTutorialBox is called.
     */
    public static void setCurrentTutorialBox(TutorialBox tutorial) {
        currentTutorialBox = tutorial;
        state = STATE_TUTORIAL_BOX;
        EpicLog.i("setting tutorial to '" + tutorial.text + "'");
        
    }
     
    /**
     * Only live gameplay can be paused; in a tutorial or after the game ends the state is left
     * unchanged.
     */
    public static void pauseGame() {
    	if(state == STATE_CORE_GAMEPLAY) {
    		state = STATE_PAUSE_GAME;
    	}
    	EpicLog.i("Pausing game.");
    }
    
    public static void resumeGame() {
    	if(state == STATE_PAUSE_GAME) {
    		state = STATE_CORE_GAMEPLAY;
    	}
    	EpicLog.i("Unpausing game.");
    }
    
    /**
     * construct leaves the balance untouched, so this is the only call that sets it to an absolute
     * value.
     */
    public static void setCredits(int startingCredits) {
        credits = startingCredits;
    }
}
