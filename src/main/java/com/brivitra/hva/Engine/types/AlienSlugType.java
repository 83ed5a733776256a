/*
 * Defines the slow "Slug" enemy as one shared type whose instances swap between a walking sequence
 * and a wider attacking sequence each tick. The private constructor writes stats, sounds and
 * render geometry into the static sequences once, when the class loads.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class AlienSlugType extends EntityType
{
	/**
	 * Declared before type so that both sequences exist when its constructor sets their render
	 * fields.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00032_000", 8);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00033_000", 20);
	public static AlienSlugType type = new AlienSlugType();
	
	private AlienSlugType()
	{
		flags_initialize_alien_defaults();
		type_icon = EpicBitmap.loadBitmapByName("a_00032_000");
		
		type_animation_frames = walkAnimation;
		type_spawn_sounds = new String[]
		{
				"sound_alien_grunt_000",
				"sound_alien_grunt_001",
				"sound_alien_grunt_002",
		};
		
		type_hitPoints = 35;
		type_damage = 30;
		// Divides by 40 rather than the 30 used by the grunt, soldier and magic aliens, so the
		// slug gets a smaller speed value.
		type_speed = HelperMethods.cell2tix(1)/40;
		
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.333);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.333);
		walkAnimation.type_render_x_offset = walkAnimation.type_render_width_scale * -41/140;
		walkAnimation.type_render_y_offset = HelperMethods.cell2tix(-.273);
		
		// The attack sprite is 180/140, about 1.29 times, as wide as the walk sprite, and its x
		// offset moves a further 40/180 of that new width left; for walk width W both right edges
		// land at 99/140 W, so the extra width grows only leftward; 90/90 leaves the height
		// unchanged.
		attackAnimation.type_render_width_scale = walkAnimation.type_render_width_scale * 180/140;
		attackAnimation.type_render_height_scale = walkAnimation.type_render_height_scale * 90/90;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset - attackAnimation.type_render_width_scale * 40/180;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;
		
		type_name = "Slug";
		attackSounds = new String[]{"sound_slug_attack"};
		type_description = "This slug moves slowly, but emits a deathly gas.";
		type_is_alien = true;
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
			super(AlienSlugType.type);
			// Starts on the walk sequence so a new slug is drawn before its first tick.
			overrideAnimationSequence = walkAnimation;
		}
		
		@Override
		public void tick()
		{
			// 0 = walking, anything else = attacking
			int state = walk_or_attack();
			if (state == WALKING)
				overrideAnimationSequence = walkAnimation;
			else
				overrideAnimationSequence = attackAnimation;
			
			advanceAnimation();
		}
	}
}
