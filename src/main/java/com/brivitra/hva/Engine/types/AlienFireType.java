package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class AlienFireType extends EntityType {
	/**
	 * Shared by every Fire Alien; the type constructor below sets their scales once.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00031_000", 7);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00030_000", 32);
	/**
	 * Declared after both sequences so they exist when the constructor scales them.
	 */
	public static AlienFireType type = new AlienFireType();

	static class AlienInstance extends EntityInstance {
		private AlienInstance() {
			super(AlienFireType.type);
			overrideAnimationSequence = walkAnimation;
		}

		public void tick() {
			// This local state shadows the inherited field inside tick(); only the
			// walk_or_attack() result picks the sequence.
			int state = walk_or_attack();
			if(state == WALKING) {
				overrideAnimationSequence = walkAnimation;
			}
			else {
				overrideAnimationSequence = attackAnimation;
			}

			advanceAnimation();
		}

	}

	@Override
	protected EntityInstance constructInstance() {
		return new AlienInstance();
	}

	private AlienFireType() {
		super();

		flags_initialize_alien_defaults();

		type_icon = EpicBitmap.loadBitmapByName("a_00031_001");
		type_animation_frames = walkAnimation;

		type_spawn_sounds = new String[]{ "sound_alien_grunt_000", "sound_alien_grunt_001", "sound_alien_grunt_002" };

		type_hitPoints = 25;
		type_damage = 25;
		type_speed = HelperMethods.cell2tix(1)/30;

		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.333);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.333);
		// Centres the sprite by 72/105 of its width, so a width of 105 gives an x offset of -72.
		walkAnimation.type_render_x_offset = (walkAnimation.type_render_width_scale*-72)/105;
		walkAnimation.type_render_y_offset = -30;
		
		// The attack frame is 115/105 as wide, at the same height, and moved left by 10/115 of its
		// width. A walk width of 105 gives 115 and an x offset of -82.
		attackAnimation.type_render_width_scale = (walkAnimation.type_render_width_scale*115)/105;
		attackAnimation.type_render_height_scale = (walkAnimation.type_render_height_scale*90)/90;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset - ((attackAnimation.type_render_width_scale*10)/115);
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;

		type_name = "Fire Alien";
		type_description = "Watch out as this alien spits hot fire.";
		this.attackSounds = new String[] { "sound_alien_grunt_attack" };

		this.type_is_alien = true;
	}
}
