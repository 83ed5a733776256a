/*
 * Defines the missile turret, a stationary human unit that fires splash-damage missiles at ground
 * and air targets, along with the missile's own type and instance. Each tick a ShooterInstance
 * passes its frame indices, the shared bullet_type and a 60-tick recharge value to the inherited
 * shooter_movements. A MissileInstance moves with bullet_movement until that call returns true. It
 * then plays the common explosion sequence frame by frame and removes itself.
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
 * Type defines the settings that apply to the resource. Instance is the thing in game. 
 * 
 */
public class ShooterType extends EntityType {

	 public final static ShooterType type = new ShooterType(); 
    /**
     * Ready pose 0, firing frames 1 to 10 with the missile inserted at 5. All of them lie inside
     * the 11-frame sequence built in the constructor.
     */
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1; 
    private static final int FRAME_BULLET_INSERT_FRAME = 5; 
    private static final int FRAME_LAST_FIRING_FRAME = 10;

    private static final int BULLET_RECHARGE_TIX = 60; 
    /**
     * Declared after type, but ShooterType's constructor reads only ShooterBulletType.DAMAGE, a
     * compile-time constant, so it does not depend on this field being set yet.
     */
    public final static ShooterBulletType bullet_type = new ShooterBulletType(); 


    private ShooterType()
    {
      flags_initialize_human_defaults(); 

      type_icon = EpicBitmap.loadBitmapByName("unit_icon_turret"); 
      type_animation_frames = new EpicAnimationSequence("a_00004_000", 11); 

      type_spawn_sounds = new String[] { "sound_shooter_attack" };
      
      type_hitPoints = 325; 
      type_speed = 0; 
      type_cost = 150; 
      type_attack_range = 6; 
      type_backoff = 220; 
      attackSounds = new String[] { "sound_missile" };
      type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1.5);
      type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.5);
      type_animation_frames.type_render_x_offset = HelperMethods.cell2tix(-0.333);
      type_animation_frames.type_render_y_offset = -50;
      
      type_name = "Missile Turret";
      
      type_description = "Firing quickly, this unit destroys flying and ground aliens alike.";
      
      // The turret reports the missile's damage, 160, as its own.
      type_damage = ShooterBulletType.DAMAGE; 
      
      type_attacks_air = true;

      // insert missile near the center of the turret
      bullet_insert_offset = type_animation_frames.type_render_x_offset + (type_animation_frames.type_render_width_scale * 110/ 123); 

    }
    
    @Override
    protected EntityInstance constructInstance() {
        return new ShooterInstance(); 
    }
    
    /**
     * [0..8] --> exploding
     *
     */
    public static class ShooterBulletType extends EntityType
    {
            private static final int DAMAGE = 160; 
            private static final int BULLET_SPEED = 3; 
            private static final int FRAME_EXPLOSION_LAST = 8; 



            private ShooterBulletType()
            {
            	flags_initialize_bullet_defaults(); 
                
                type_icon = EpicBitmap.loadBitmapByName("a_00007_001");  // TODO: make appealing missile thing

                type_animation_frames = new EpicAnimationSequence("a_10004_000", 2); 
                type_hitPoints = -1;  // not destructible, we don't use this
                type_is_missile = true; 
                type_damage = DAMAGE;
                // Direct and splash damage are both 160, over a radius of 1.9 cells.
                type_splash_damage = DAMAGE;
                type_damage_radius = HelperMethods.cell2tix(1.9); 
                // The missile moves three cells per ten ticks.
                type_speed = HelperMethods.cell2tix(BULLET_SPEED) / 10; 
                type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(0.666);
                type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(0.666);
                // Multiplied before dividing, so a 65-tix width gives 65 * -53 / 65 = -53.
                type_animation_frames.type_render_x_offset = type_animation_frames.type_render_width_scale * -53/65;
                type_animation_frames.type_render_y_offset = HelperMethods.cell2tix(0.125);
                type_attacks_air = true;
            }
            
            @Override
            protected EntityInstance constructInstance() {
                return new MissileInstance();
            }
            
            static class MissileInstance extends EntityInstance
            {
                   /**
                    * This class declares its own state field, starting at STATE_MOVING, so the
                    * switch below reads this field rather than the state the base class keeps.
                    */
                   int state = STATE_MOVING; 
                   public final static int STATE_MOVING = 1; 
                   public final static int STATE_EXPLODING = 2; 
                   int explosion_ticks = 0; 

                   public MissileInstance()
                   {
                           super(bullet_type); 
                   }

                   @Override
                   public void tick() 
                   {
                           switch (state)
                           {
                           case STATE_MOVING:
                                   // When bullet_movement returns true, the missile switches to
                                   // the explosion sequence from frame 0. The advanceAnimation
                                   // call below still runs in that same tick, now on the explosion
                                   // sequence.
                                   if (bullet_movement())
                                   {
                                           state = STATE_EXPLODING; 
                                           overrideAnimationSequence = CommonAnimations.explosion_animation; 
                                           animationFrame = 0; 
                                   }

                                   advanceAnimation();
                                   break; 
                           case STATE_EXPLODING:
                                   explosion_ticks++; 
                                   // During the explosion the frame is stepped by hand, one per
                                   // tick, and the instance is removed on the tick it equals
                                   // FRAME_EXPLOSION_LAST, which is 8.
                                   animationFrame++; 
                                   if (animationFrame == FRAME_EXPLOSION_LAST)
                                   {
                                           // remove now
                                           GameEngine.removeEntity(this);
                                   }
                                   break; 
                           }


                   }
                   
                  
                                  
             }
            
            
            
    }

    static class ShooterInstance extends EntityInstance
    {
        int rechargeTicks; 
        
        private ShooterInstance()
        {
                super(ShooterType.type); 
                animationFrame = 0; 
                state = STATE_READY; 
        }
        
         @Override
         public void tick() 
         {
                 shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, ShooterType.bullet_type, BULLET_RECHARGE_TIX);
         }

      
    }

}
