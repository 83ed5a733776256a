package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class AlienHydraType extends EntityType {
	/**
	 * Shared by every Hydra and rescaled once by the constructor below.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00015_000", 8);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00016_000", 15);
	/**
	 * Declared after both sequences so the constructor finds them initialised.
	 */
	public static AlienHydraType type = new AlienHydraType();

	static class AlienInstance extends EntityInstance {
		private AlienInstance() {
			super(AlienHydraType.type);
			overrideAnimationSequence = walkAnimation;
		}

		public void tick() {
			// This local state shadows the inherited field; only this tick's result decides the
			// sequence.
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

	private AlienHydraType() {
		super();

		flags_initialize_alien_defaults();

		type_icon = EpicBitmap.loadBitmapByName("a_00015_000");
		type_animation_frames = walkAnimation;

		type_spawn_sounds = new String[]{ "sound_alien_grunt_000", "sound_alien_grunt_001", "sound_alien_grunt_002" };

		type_hitPoints = 40;
		type_damage = 30;
		type_speed = HelperMethods.cell2tix(1)/30;

		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.333);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.333);
		// Shifts left by 39/110 of the width, so a width of 110 gives -39.
		walkAnimation.type_render_x_offset = (walkAnimation.type_render_width_scale*-39)/110;
		walkAnimation.type_render_y_offset = -35;
		
		// The attack frame is 130/110 as wide and 130/100 as tall, moved left by 20/130 of its
		// width and up by 30/130 of its height. A walk size of 110 by 100 gives 130 by 130, with
		// offsets of -59 and -65.
		attackAnimation.type_render_width_scale = (walkAnimation.type_render_width_scale*130)/110;
		attackAnimation.type_render_height_scale = (walkAnimation.type_render_height_scale*130)/100;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset - ((attackAnimation.type_render_width_scale*20)/130);
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset - ((attackAnimation.type_render_height_scale*30)/130);

		type_name = "Hydra";
		type_description = "With a thick skin and devastating attack, hydras cannot be taken lightly.";
		this.attackSounds = new String[] { "sound_alien_slash_1", "sound_alien_slash_2" };

		this.type_is_alien = true;
		this.attackSoundFrame = 8;
	}
}
