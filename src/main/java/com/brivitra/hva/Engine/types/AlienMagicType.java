/*
 * Defines the "Magic Alien" enemy as one shared type object whose instances switch between a
 * walking and an attacking sprite sequence on every tick. The private constructor sets stats,
 * sounds and render geometry once, when the class is loaded. constructInstance then hands out
 * instances bound to that single type.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class AlienMagicType extends EntityType
{
	/**
	 * Both sequences are declared before type, so static initialization has created them by the
	 * time the constructor writes their render fields; moving type above them would leave them
	 * null there.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00029_000", 7);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00028_000", 27);
	public static AlienMagicType type = new AlienMagicType();
	
	private AlienMagicType()
	{
		flags_initialize_alien_defaults();
		type_icon = EpicBitmap.loadBitmapByName("a_00029_001");
		
		type_animation_frames = walkAnimation;
		type_spawn_sounds = new String[]
		{
				"sound_alien_grunt_000",
				"sound_alien_grunt_001",
				"sound_alien_grunt_002",
		};
		
		type_hitPoints = 30;
		type_damage = 25;
		type_speed = HelperMethods.cell2tix(1)/30;
		
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.333);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.333);
		// Shifts the sprite left by 74/105 of its width, about 70 percent.
		walkAnimation.type_render_x_offset = walkAnimation.type_render_width_scale * -74/105;
		walkAnimation.type_render_y_offset = -30;
		
		// The attack sequence reuses the walk size and offsets; width and height hold the same
		// 1.333-cell value, so taking them crosswise changes nothing.
		attackAnimation.type_render_width_scale = walkAnimation.type_render_height_scale;
		attackAnimation.type_render_height_scale = walkAnimation.type_render_width_scale;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;
		
		type_name = "Magic Alien";
		type_description = "This alien attacks with a magical power.";
		attackSounds = new String[]{"sound_alien_grunt_attack"};
		
		type_is_alien = true;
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
			super(AlienMagicType.type);
			// Starts on the walk sequence so an instance has a sprite before its first tick.
			overrideAnimationSequence = walkAnimation;
		}
		
		@Override
		public void tick()
		{
			// 0 = walking, anything else = attacking
			int state = walk_or_attack();
			// The sequence is chosen again on every tick from the latest walk_or_attack result, so
			// a switch into or out of an attack shows at once.
			if (state == WALKING)
				overrideAnimationSequence = walkAnimation;
			else
				overrideAnimationSequence = attackAnimation;
			
			advanceAnimation();
		}
	}
}
