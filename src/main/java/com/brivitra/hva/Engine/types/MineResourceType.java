/*
 * Defines a short-lived clickable resource item with hit points -1 and zero speed. Each instance
 * advances its animation every tick, removes itself after 60 ticks, and adds 25 credits each time
 * onClick is called.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

/**
 * 
 * A resource item that the player can click, to gain credits
 *  
 *
 */
public class MineResourceType extends EntityType {
    
    /**
     * Singleton passed to the base constructor of every MineResourceInstance; the oil rig and
     * nuclear plant types spawn items of this type.
     */
    public static MineResourceType type = new MineResourceType(); 
       
    private MineResourceType()
    {
        
        flags_initialize_item_defaults(); 
        type_icon = EpicBitmap.loadBitmapByName("a_00038_000"); 

        type_animation_frames = new EpicAnimationSequence("a_00038_000", 16); 

        type_spawn_sounds = new String[] { "sound_mine"  };
        
        type_hitPoints = -1;  // not destructible
        type_speed = 0;
        
        type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1);
        type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
        type_animation_frames.type_render_x_offset = 0;
        type_animation_frames.type_render_y_offset = 10;
        
    }
    
    @Override
    protected EntityInstance constructInstance() {
        return new MineResourceInstance();
    }

    static class MineResourceInstance extends EntityInstance
    {
    	int mineLevel; 
    	int lifetime;
    	
        private MineResourceInstance()
        {
                super(MineResourceType.type); 
                animationFrame = 0; 
                // Counts down by one per tick, and removal happens when it equals 0, on the 60th
                // tick. The equality test needs a positive starting value.
                lifetime = 60;
        }
        
        @Override
        public void onClick() {
                GameEngine.addCredits(25); // add some to the user's account
        }
        
        @Override
        public void tick() 
        {
        	advanceAnimation();
        	lifetime--;
        	if (lifetime == 0)
        	{
        		GameEngine.removeEntity(this);
        	}
        }
        
    }


}
