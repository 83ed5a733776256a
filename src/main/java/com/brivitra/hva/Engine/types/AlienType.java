/*
 * Defines the basic "Alien Grunt" enemy; at 15 hit points it is the weakest alien among these
 * types. Its one shared type object carries stats, sounds and sprite geometry. Each instance picks
 * the walk or attack sequence from walk_or_attack on every tick.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class AlienType extends EntityType
{	
	/**
	 * Declared before type so the constructor can set their render fields without finding them
	 * null.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00002_000", 9);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00001_000", 20);
	public static final AlienType type = new AlienType();
	
	private AlienType()
	{
		flags_initialize_alien_defaults();
		type_icon = EpicBitmap.loadBitmapByName("a_00002_001");
		
		type_animation_frames = walkAnimation;
		type_spawn_sounds = new String[]
				{
						"sound_alien_grunt_000",
						"sound_alien_grunt_001",
						"sound_alien_grunt_002",
				};
			
		type_hitPoints = 15;
		type_damage = 20;
		type_speed = HelperMethods.cell2tix(1)/30;
		
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.333);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.333);
		// Moves the sprite left by 100/152, about 66 percent, of its width; the y offset below is
		// a raw -30 and does not go through cell2tix.
		walkAnimation.type_render_x_offset = walkAnimation.type_render_width_scale * -100/152;
		walkAnimation.type_render_y_offset = -30;
		
		// The attack sprite takes the walk sprite's size and offsets unchanged.
		attackAnimation.type_render_width_scale = walkAnimation.type_render_height_scale;
		attackAnimation.type_render_height_scale = walkAnimation.type_render_width_scale;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;
		
		type_name = "Alien Grunt";
		type_description = "These weak soliders come like a flood, " +
				"but don't take much to go down.";
		attackSounds = new String[]{"sound_alien_grunt_attack"};
		
		type_is_alien = true;
		attackSoundFrame = 5;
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
			super(AlienType.type);
			// Starts on the walk sequence so a new grunt is drawn before its first tick.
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
