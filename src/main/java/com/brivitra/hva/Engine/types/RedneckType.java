/*
 * Defines the redneck, a free stationary human unit, and the damage type it fires. Each tick a
 * RedneckInstance runs the inherited shooter_movements with its frame indices, the shared
 * RedneckDamage type and a 20-tick recharge value. RedneckDamage builds InvisibleBulletInstance
 * objects, so the hit is dealt by a moving bullet that is never drawn.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

/**
 * 
 * Cheap, and doesn't do too much damage
 *
 */
public class RedneckType extends EntityType {

	 public static RedneckType type = new RedneckType(); 
     public static RedneckDamage bullet_type = new RedneckDamage(); 

     /**
      * Ready pose 0, firing frames 1 to 24 with the bullet inserted at 18. All of them lie inside
      * the 25-frame sequence loaded in the constructor.
      */
     private static final int FRAME_READY_FRAME = 0;
     private static final int FRAME_FIRST_FIRING_FRAME = 1; 
     private static final int FRAME_BULLET_INSERT_FRAME = 18; 
     private static final int FRAME_LAST_FIRING_FRAME = 24;

     private static final int BULLET_RECHARGE_TIX = 20;


     private RedneckType()
     {
       
       flags_initialize_human_defaults(); 

       type_icon = EpicBitmap.loadBitmapByName("unit_icon_redneck"); 
       
       type_animation_frames = new EpicAnimationSequence("a_00026_000", 25); 

       type_hitPoints = 100; 
       type_speed = 0; 
       type_cost = 0; 
       type_attack_range = 1; 
       type_backoff = 125; 
       type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(2);
       type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.5);
       type_animation_frames.type_render_x_offset = -40;
       type_animation_frames.type_render_y_offset = -54;
               
       
       type_name = "Redneck";
       attackSounds = new String[] { "sound_riot" };
       
       type_description = "Fueled by booze, this redneck is ready to fight, but not very effective.";
       
       // Damage set on the unit type itself; the bullet it fires carries its own damage of 10.
       type_damage = 50;
       
     }
     
     @Override
     protected EntityInstance constructInstance() {
         return new RedneckInstance();
     }
     
     /**
      * Bullet type with damage 10 and speed 1. It sets no animation or bitmap, since its instances
      * render nothing.
      */
     public static class RedneckDamage extends EntityType
     {
    	 private static final int DAMAGE = 10; 
         private static final int BULLET_SPEED = 2; 
            private RedneckDamage()
            {
                type_damage = DAMAGE; 
                type_speed = 1; 
            }
            
            @Override
            protected EntityInstance constructInstance() {
                return new InvisibleBulletInstance(this);
            }
     }

    static class RedneckInstance extends EntityInstance
    {
        int rechargeTicks; 
        
        private RedneckInstance()
        {
                super(RedneckType.type); 
                animationFrame = 0; 
                // Instances start at frame 0 in STATE_READY, matching FRAME_READY_FRAME.
                state = STATE_READY; 
        }
        
         @Override
         public void tick() 
         {
        	shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, RedneckType.bullet_type, BULLET_RECHARGE_TIX);
         }

      
    }

}
