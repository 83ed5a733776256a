/*
 * Drops a meteor that falls for a set number of ticks, explodes once, then burns on the ground
 * before removing itself. In tick, the counter current picks the phase, switching
 * overrideAnimationSequence between the flying, impact and flame sequences and resetting
 * animationFrame at each switch. lifetime counts down separately and ends the entity when it
 * reaches zero. render reads the same counter to slide the meteor in from a diagonal offset that
 * shrinks to zero at impact.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.brivitra.hva.Engine.PlayerState;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicSoundManager;
import com.ixmetro.framework.util.EpicFail;
import com.ixmetro.framework.util.EpicRandom;

/**
 * 
 * A meteor shower that comes from the sky
 *
 */
public class MeteorType extends EntityType {

	 private static final int METEOR_FLAME_DAMAGE_PER_SECOND = 5;
	/**
	 * These sequences must stay declared above type, because static fields initialize in order and
	 * the MeteorType constructor writes their render sizes; declaring type first would leave them
	 * null there.
	 */
	private static final EpicAnimationSequence impactAnimation = new EpicAnimationSequence("a_00052_000", 14);  // exploding in air
	 private static final EpicAnimationSequence flyingAnimationRight = new EpicAnimationSequence("a_00053_000", 4);  // flames in air
	 private static final EpicAnimationSequence flyingAnimationLeft = new EpicAnimationSequence("a_10053_000", 4);  // flames in air
	 private static final EpicAnimationSequence flameAnimation = new EpicAnimationSequence("a_00054_000", 12); // flames on ground
	 
	 public static MeteorType type = new MeteorType(); 
    
    private static final int DAMAGE = 2500;

    private MeteorType()
    {

        
        flags_initialize_item_defaults(); 
        type_icon = EpicBitmap.loadBitmapByName("a_00038_000");  // TODO: get animation of meteor

        type_animation_frames = flyingAnimationRight;

        type_spawn_sounds = new String[] { "sound_meteor"  };
        
        type_hitPoints = -1;  // not destructible
        type_speed = 0;
        
        flyingAnimationRight.type_render_height_scale = HelperMethods.cell2tix(1.2);
        flyingAnimationRight.type_render_width_scale = HelperMethods.cell2tix(1.2);
        flyingAnimationRight.type_render_x_offset = 0;
        flyingAnimationRight.type_render_y_offset = 10;
        
        flyingAnimationLeft.type_render_height_scale = HelperMethods.cell2tix(1.2);
        flyingAnimationLeft.type_render_width_scale = HelperMethods.cell2tix(1.2);
        flyingAnimationLeft.type_render_x_offset = 0;
        flyingAnimationLeft.type_render_y_offset = 10;
        
        impactAnimation.type_render_height_scale = HelperMethods.cell2tix(1.8);
        impactAnimation.type_render_width_scale = HelperMethods.cell2tix(1.8);
        impactAnimation.type_render_x_offset = -HelperMethods.cell2tix(1)/3;
        impactAnimation.type_render_y_offset = -75;
        
        flameAnimation.type_render_height_scale = HelperMethods.cell2tix(1.5);
        flameAnimation.type_render_width_scale = HelperMethods.cell2tix(1.5);
        flameAnimation.type_render_x_offset = -HelperMethods.cell2tix(1)/4;
        flameAnimation.type_render_y_offset = 5;
        
        type_damage = DAMAGE;
        type_splash_damage = DAMAGE;
        type_damage_radius = HelperMethods.cell2tix(1.9);
        
    }
    
    @Override
    protected EntityInstance constructInstance() {
        return new MeteorInstance();
    }

    public static class MeteorInstance extends EntityInstance
    {
    	private static final int METEOR_HEIGHT = 250;
    	int current;
    	int explodeAt = 15;
    	/**
    	 * Field initializers run after super() returns but before the constructor body, so
    	 * direction is already 0 or 1 when the constructor tests it.
    	 */
    	int direction = EpicRandom.nextInt(2);
    	int lifetime;
    	
        private MeteorInstance()
        {
                super(MeteorType.type); 
                if (direction == 0)  // 50% chance to change to left-facing
                	overrideAnimationSequence = flyingAnimationLeft;
                animationFrame = 0; 

                // 150 ticks of life. With explodeAt at 15, the impact phase runs on ticks 16 to
                // 27, flames start at 28, and the burning loop starts at 32.
                lifetime = 150;
                EpicFail.assertBounds(0, explodeAt, lifetime);
        }
        
        @Override
        public void onClick() {
                // nothing happens
        }
        
        @Override
        public void tick() 
        {
        	// Incremented first, so the first tick sees current 1 and the explosion happens on
        	// tick 15.
        	current++;
        	// animate through certain progress % to explode. 
        	if (current < explodeAt)
        		advanceAnimation();
        	else if (current == explodeAt) {
        		// blow up exactly once
        		GameEngine.explodeWithRadius(this, true);
        		overrideAnimationSequence = impactAnimation;
        		
        		EpicSoundManager.playSound("sound_big_explosion");

        		animationFrame = 0;
        		
        	} else if (current > explodeAt && current < explodeAt + 13) {
        		advanceAnimation();
        		
        	} else if (current == explodeAt + 13) {  
        		overrideAnimationSequence = flameAnimation;
        		animationFrame = 0;
        		
        	} else if (current > explodeAt + 13 && current < explodeAt + 17) {
        		advanceAnimation();
        		
        	} else if (current >= explodeAt + 17 && lifetime > 4) {  // TODO: change lifetime to delete earlier 
        		
        		if (animationFrame == 4)
        		{
        			// Flame damage over a one-cell radius applies only on ticks whose frame reads
        			// 4, once per pass of the 4 to 8 loop. A positive return unlocks achievement
        			// 22.
        			if (GameEngine.explodeWithRadius(this, true, HelperMethods.cell2tix(1), METEOR_FLAME_DAMAGE_PER_SECOND ) > 0)
        			{
        				PlayerState.unlockAchievement(22);
        			}
        		}
        		
        		// graphic for this starts with 5 frames, then 4 more
        		advanceAnimation();
        		if (animationFrame > 8)  // loop the burning frames 4 to 8
        			animationFrame = 4;
        		
        	}  else if (lifetime <= 5) {  // last ticks, burn out
        		
        		// Reached once lifetime falls to 4, since the burning branch takes 5 and above.
        		// Lifetime 4, 3, 2 and 1 give frames 9, 10, 11 and 12 on ticks 147 to 150, and the
        		// decrement on tick 150 reaches 0 and removes the meteor.
        		animationFrame = 13 - lifetime;
        		
        	}

        	lifetime--;
        	if (lifetime == 0)
        	{
        		GameEngine.removeEntity(this);
        	}
        }
        
        @Override
        public void render(EpicCanvas c)
        {
        	
    		// Render this differently from normal
        	int changeXY = 0; 
        	if (current < explodeAt)
        	{
        		drawShadow(c);
        		// The offset shrinks linearly over the fall: at current 3, p = 3/15 = 0.2 and
        		// changeXY = 250 - 50 = 200. From current 15 on, this block is skipped, so
        		// changeXY stays 0 and no shadow is drawn.
        		float p = (float)current / (float)explodeAt;
        		changeXY = METEOR_HEIGHT - (int)(METEOR_HEIGHT * p);
        	} 

			// Left-facing meteors (direction 0) get a negative x offset and the others a positive
			// one; the y offset is negative in both cases.
			if (direction == 0)
	    		super.renderWithOffsets(c, -changeXY, -changeXY);	
	    	else
	    		super.renderWithOffsets(c, changeXY, -changeXY);
    	   
        }
    }
}
