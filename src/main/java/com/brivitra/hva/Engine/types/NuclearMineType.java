/*
 * Defines the nuclear plant, a sturdier and costlier stationary unit that spawns clickable
 * resource items on a shorter cycle than the oil rig. Its tick and produceEnergy follow the same
 * counter scheme with a target of 85. Its kill also lowers the engine-wide nuclearMines count.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class NuclearMineType extends EntityType {
    
    
       static final int MINE_INCREMENT = 1;
       static final int MINE_TARGET = 85;

       public static NuclearMineType type = new NuclearMineType(); 
       
       private NuclearMineType()
       {

           flags_initialize_human_defaults(); 
           type_icon = EpicBitmap.loadBitmapByName("unit_icon_power1");


           type_animation_frames = new EpicAnimationSequence("a_00017_000", 5);
           
           type_hitPoints = 500;
           type_speed = 0;
           type_cost = 125;
           type_backoff = 190;

           type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
           type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.333);
           type_animation_frames.type_render_x_offset = 0;
           type_animation_frames.type_render_y_offset = HelperMethods.cell2tix(-0.333);
           
           type_name = "Nuclear Plant";
           type_description = "This nuclear plant finds energy much faster, and is also very strong.";

       }
       
       @Override
       public boolean isMine() {
           return true;
       }
       
       @Override
       protected EntityInstance constructInstance() {
           // Returns this class's own nested MineInstance, not MineType's class of the same name.
           return new MineInstance();
       }

       static class MineInstance extends EntityInstance
       {
       	int mineLevel; 
       	
           private MineInstance()
           {
                   super(NuclearMineType.type); 
           }
           
           @Override
           public void tick() 
           {
           	mineLevel++;
           	// mineLevel first passes 85 on tick 86 and drops to 1; after that an item appears
           	// every 85 ticks.
           	if (mineLevel > MINE_TARGET)
           		produceEnergy();
                      advanceAnimation();
           }
           
           void produceEnergy()
           {
           	mineLevel -= MINE_TARGET; // reset
           	
           	// instead of adding credits here, let the player click to acquire
           	// add a resource item to the game
           	EntityInstance mine = GameEngine.insertClickableResource(MineResourceType.type, row, tix_x);
           	mine.setPosition(tix_x, row);
               
		}
           
           @Override
           public void kill() {
        	   // The base kill runs first; each call then lowers the static
        	   // GameEngine.nuclearMines, a counter shared by all plants, by one.
        	   super.kill();
        	   
        	   GameEngine.nuclearMines--;
        	   
           }

       }
    

}
