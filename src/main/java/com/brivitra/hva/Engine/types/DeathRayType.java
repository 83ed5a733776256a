/*
 * Sets up a death-ray unit and the ray it fires as two singleton types whose constructors fill in
 * shared EntityType settings. Each tick a DeathRayInstance hands its frame indices, the shared
 * bullet_type and its recharge value to the inherited shooter_movements. The ray instance only
 * moves each tick. It draws itself as a shaft running from a fixed left edge to a tip at its
 * current x position.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.util.EpicLog;

/**
 * 
 * Firing then destroys everything else in its path.
 * 
 *
 */
public class DeathRayType extends EntityType {

	 public static DeathRayType type = new DeathRayType(); 
     public static DeathRayBulletType bullet_type = new DeathRayBulletType(); 

     /**
      * Frame indices for shooter_movements: ready pose 0, firing from 1 to 29, and the bullet
      * inserted at 20. All of them lie within the 30-frame sequence built in the constructor.
      */
     private static final int FRAME_READY_FRAME = 0;
     private static final int FRAME_FIRST_FIRING_FRAME = 1; 
     private static final int FRAME_BULLET_INSERT_FRAME = 20; 
     private static final int FRAME_LAST_FIRING_FRAME = 29;

     private static final int BULLET_RECHARGE_TIX = Integer.MAX_VALUE;


     private DeathRayType()
     {
       
       flags_initialize_human_defaults(); 

       type_icon = EpicBitmap.loadBitmapByName("a_00047_000"); 

       type_animation_frames = new EpicAnimationSequence("a_00047_000", 30); 
       type_hitPoints = 10000; 
       type_speed = 0; 
       type_cost = 50; 
       type_attack_range = 1; 
       type_backoff = 70; 
       type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1);
       // The int tix width of three cells, halved: one and a half cells wide.
       type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(3) / 2;
       type_animation_frames.type_render_y_offset = HelperMethods.cell2tix(1) / 6;
       type_attacks_air = true;
       
       attackSounds = new String[] { "sound_death_ray" };
               
     }
     
     @Override
     protected EntityInstance constructInstance() {
         return new DeathRayInstance();
     }
     
     /**
      * The ray itself: hit points -1, damage Integer.MAX_VALUE and the is_death_ray flag. Its two
      * bitmaps load once, when this nested class initializes.
      */
     public static class DeathRayBulletType extends EntityType
     {
    	 	private final static EpicBitmap death_ray_tip = EpicBitmap.loadBitmapByName("death_ray_tip"); 
            private final static EpicBitmap death_ray_shaft = EpicBitmap.loadBitmapByName("death_ray_shaft"); 
            /**
             * The shaft is 0.38 of a cell thick and is centred by half the leftover height. For a
             * 100-tix cell that is 38 tix high, starting 31 tix below the row top.
             */
            private static final int SHAFT_HEIGHT_SCALE = HelperMethods.cell2tix(0.38);
            private static final int SHAFT_HEIGHT_OFFSET = (HelperMethods.cell2tix(1) - SHAFT_HEIGHT_SCALE) / 2; 
 
            private DeathRayBulletType()
            {
            	flags_initialize_bullet_defaults(); 
            	type_hitPoints = -1;
            	type_damage = Integer.MAX_VALUE; 
                // Same cells-over-ten form as the missile: five cells per ten ticks, which is 50
                // tix for a 100-tix cell.
                type_speed = HelperMethods.cell2tix(5) / 10; 
                is_death_ray = true;
                type_attacks_air = true;
                type_attack_range = 2;
            }
            
            @Override
            protected EntityInstance constructInstance() {
                return new DeathRayBulletInstance();
            }
            
            static class DeathRayBulletInstance extends EntityInstance
            {
                   private DeathRayBulletInstance()
                   {
                           super(bullet_type); 
                   }

                   @Override
                   public void tick() 
                   {
                    	   // Only movement runs here; render draws two fixed bitmaps, so no
                    	   // animation frame needs advancing.
                    	   bullet_movement();
                   }

                   @Override
                   public void render(EpicCanvas c) {
                	   
                	   // instead of scaling width and height, scale the space we get to render to.
                	   int type_render_height_scale = HelperMethods.cell2tix(3) / 2;  // for now, set proportional to animation
                       int type_render_width_scale = HelperMethods.cell2tix(1);
                       
                       int type_render_y_offset = (HelperMethods.cell2tix(-1) / 3) - 5;
                       int type_render_x_offset = HelperMethods.cell2tix(3) / 2;  // for now, set proportional to animation
                     
                       // Tix are multiplied by the pixel size before dividing by the tix size, so
                       // integer division comes last. t also adds the play area's vertical pixel
                       // offset.
                       int l = (tix_x +type_render_x_offset)  * GameEngine.gameWidthInPixels / GameEngine.gameWidthInTix;  
                       int t = (HelperMethods.cell2tix(row) + type_render_y_offset) * GameEngine.gameHeightInPixels / GameEngine.gameHeightInTix + GameEngine.gameHeightOffsetInPixels;
                       int r = l + GameEngine.gameWidthInPixels * type_render_width_scale/ GameEngine.gameWidthInTix; 
                       int b = t + GameEngine.gameHeightInPixels * type_render_height_scale/ GameEngine.gameHeightInTix;
                       
                       // The shaft's left edge is fixed at 1.5 cells less 5 tix, independent of
                       // tix_x, so the shaft stretches as the tip moves.
                       int l2 = (HelperMethods.cell2tix(3)/2 -5) * GameEngine.gameWidthInPixels / GameEngine.gameWidthInTix;  
                       // the shaft ends two thirds of the way into the tip
                       int r2 = (l+r+r) / 3;
                       int t2 = (HelperMethods.cell2tix(row) + SHAFT_HEIGHT_OFFSET) * GameEngine.gameHeightInPixels / GameEngine.gameHeightInTix + GameEngine.gameHeightOffsetInPixels;
                       int b2 = t2 + GameEngine.gameHeightInPixels * SHAFT_HEIGHT_SCALE/ GameEngine.gameHeightInTix; 

                       EpicLog.d("DeathRayBulletInstance.render() - l="+ l2 + " t=" + t2 +" b=" + b2 + " r=" + r);

                       // The shaft is drawn first, so the tip drawn after it covers their overlap.
                       c.drawBitmap(death_ray_shaft, l2, t2, r2, b2);
                       c.drawBitmap(death_ray_tip, l, t, r, b);
                   }

             }
             
     }

    static class DeathRayInstance extends EntityInstance
    {
        
        private DeathRayInstance()
        {
                super(DeathRayType.type); 
        }
        
        @Override
        public void tick() 
        {
        	shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, DeathRayType.bullet_type, BULLET_RECHARGE_TIX);
      	}
    }


}
