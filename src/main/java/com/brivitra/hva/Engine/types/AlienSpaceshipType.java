/*
 * Defines the flying "Spaceship" enemy, which walks, attacks, and on death plays a crash sequence
 * before it explodes. kill does not remove the instance; it only sets the state to CRASHING and
 * rewinds the frame. From then on, tick no longer calls walk_or_attack and plays the 31-frame
 * crash sequence, with an explosion sound partway through. On the last frame it calls
 * explodeWithRadius with the type's crash radius and damage, then removes the entity. The shadow
 * is drawn only while the ship is not crashing.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;
import com.ixmetro.framework.Ui.EpicSoundManager;

public class AlienSpaceshipType extends EntityType
{
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00018_000", 18);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00039_000", 18);
	private static final EpicAnimationSequence crashAnimation = new EpicAnimationSequence("a_00049_000", 31);
	public static AlienSpaceshipType type = new AlienSpaceshipType();
	
	private AlienSpaceshipType()
	{
		flags_initialize_alien_defaults();
		type_icon = EpicBitmap.loadBitmapByName("a_00018_000");
		
		type_animation_frames = walkAnimation;
		type_spawn_sounds = new String[]
				{
						"sound_alien_grunt_000",
						"sound_alien_grunt_001",
						"sound_alien_grunt_002",
				};
			
		type_hitPoints = 40;
		// Crash radius and damage play no part in walking or attacking; they are passed to
		// explodeWithRadius when the crash sequence ends.
		type_crash_radius = HelperMethods.cell2tix(1.5);
		type_crash_damage = 25;
		type_damage = 15;
		type_speed = HelperMethods.cell2tix(1.1)/40;
		
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1);
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1);
		walkAnimation.type_render_x_offset = HelperMethods.cell2tix(-.5);
		walkAnimation.type_render_y_offset = HelperMethods.cell2tix(-.5);
		
		crashAnimation.type_render_height_scale = HelperMethods.cell2tix(2.2);
		crashAnimation.type_render_width_scale = HelperMethods.cell2tix(3.2);
		crashAnimation.type_render_x_offset = HelperMethods.cell2tix(-2.7);
		crashAnimation.type_render_y_offset = HelperMethods.cell2tix(-.5);
		
		// 100/70 makes the attack sprite about 1.43 cells on each side, and pulling each offset
		// back by 15 percent of that, about 0.21 cells, puts it at about -0.71 cells, so it stays
		// centred on the same point as the 1-cell walk sprite at -0.5.
		attackAnimation.type_render_width_scale = walkAnimation.type_render_height_scale * 100/70;
		attackAnimation.type_render_height_scale = walkAnimation.type_render_width_scale * 100/70;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset - attackAnimation.type_render_width_scale * 15/100;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset - attackAnimation.type_render_height_scale * 15/100;
			
		type_name = "Spaceship";
		type_description = "This flying alien moves slowly, and attacks at short range.";
		
		type_is_alien = true;
		type_is_flying = true;
		attackSoundFrame = 6;
	}
	
	@Override
	protected EntityInstance constructInstance()
	{
		return new AlienInstance();
	}
	
	static class AlienInstance extends EntityInstance
	{
		private AlienInstance()
		{
			super(AlienSpaceshipType.type);
			overrideAnimationSequence = walkAnimation;
		}
		
		@Override
		public void kill()
		{
			// Overrides kill without calling super, so the ship stays in the world until tick
			// removes it at the end of the crash.
			state = CRASHING;
			animationFrame = 0;
		}
		
		@Override
		public void tick()
		{
			// Walking and crashing have their own sequences; any other result is an attack.
			int result;
			// Skips walk_or_attack while crashing, which keeps the crash sequence selected until
			// removal.
			if (state != CRASHING)
				result = walk_or_attack();
			else
				result = CRASHING;
			
			if (result == WALKING)
				overrideAnimationSequence = walkAnimation;
			else if (result == CRASHING)
				overrideAnimationSequence = crashAnimation;
			else
				overrideAnimationSequence = attackAnimation;
			
			advanceAnimation();
			
			// With 31 crash frames, the sound plays when the frame modulo 31 is 22, and the blast
			// and removal follow at 30, the last frame.
			if (state == CRASHING && animationFrame % crashAnimation.frames.length == crashAnimation.frames.length - 9)
			{
				EpicSoundManager.playSound("sound_big_explosion");
			}
			
			if (state == CRASHING && animationFrame % crashAnimation.frames.length == crashAnimation.frames.length - 1)
			{
				GameEngine.explodeWithRadius(this, false, type.type_crash_radius, type.type_crash_damage);
				GameEngine.removeEntity(this);
			}
		}
		
		@Override
		public void render(EpicCanvas canvas)
		{
			super.render(canvas);
			// The shadow is left out during the crash, so it vanishes as soon as kill runs.
			if (state != CRASHING)
			{
				drawShadow(canvas);
			}
		}
	}
}
