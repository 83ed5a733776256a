/*
 * Defines the "Alien Soldier" enemy as one shared type whose instances show a walk or a bite
 * attack sequence, chosen by each tick's walk_or_attack result. The private constructor sets stats
 * and render geometry once, when the class loads.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class AlienSoldierType extends EntityType
{
	/**
	 * Declared before type so the constructor finds both sequences already created.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00007_000", 10);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00020_000", 22);
	public static AlienSoldierType type = new AlienSoldierType();
	
	private AlienSoldierType()
	{
		flags_initialize_alien_defaults();
		type_icon = EpicBitmap.loadBitmapByName("a_00007_000");
		
		type_animation_frames = walkAnimation;
		type_spawn_sounds = new String[]
		{
				"sound_alien_grunt_000",
				"sound_alien_grunt_001",
				"sound_alien_grunt_002",
		};
		
		type_hitPoints = 30;
		type_damage = 20;
		type_speed = HelperMethods.cell2tix(1)/30;
		
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.3333);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.3333);
		// Places the sprite 49/100 of its own width, about half, to the left of the entity
		// position.
		walkAnimation.type_render_x_offset = walkAnimation.type_render_width_scale * -49/100;
		walkAnimation.type_render_y_offset = HelperMethods.cell2tix(-.273);
		
		// The attack sprite is 1.2 times the walk width and moves left by 20/120 of its own width,
		// which equals the 0.2 walk widths gained: for width W the walk edge sits at -0.49W + W =
		// 0.51W and the attack edge at -0.69W + 1.2W = 0.51W, so the right edges line up.
		attackAnimation.type_render_width_scale = walkAnimation.type_render_width_scale * 120/100;
		attackAnimation.type_render_height_scale = HelperMethods.cell2tix(1.3333);
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset - attackAnimation.type_render_width_scale * 20/120;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;
		
		type_name = "Alien Soldier";
		type_description = "This alien packs a fearsome bite.";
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
			super(AlienSoldierType.type);
			// Starts on the walk sequence so a new soldier is drawn before its first tick.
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
