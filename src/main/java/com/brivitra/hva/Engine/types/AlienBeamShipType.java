/*
 * Defines the Beam Ship alien. One shared type, built when the class loads, sets its stats and
 * scales three shared animation sequences, and constructInstance() creates AlienInstance objects.
 * Each tick an instance takes its sequence from walk_or_attack() unless it is crashing, and
 * attacking unlocks achievement 12. kill() does not remove the ship: it starts the crash
 * animation, and the ship deals its crash damage and is removed only when that animation reaches
 * its last frame.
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

public class AlienBeamShipType extends EntityType {
	/**
	 * These sequences are static and shared by every Beam Ship; the type constructor rewrites
	 * their render scales and offsets once.
	 */
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00022_000", 24);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00023_000", 33);
	private static final EpicAnimationSequence crashAnimation = new EpicAnimationSequence("a_00050_000", 31);
	/**
	 * Declared after the three sequences because static initializers run in textual order; placed
	 * above them, the constructor would see null sequences.
	 */
	public static AlienBeamShipType type = new AlienBeamShipType();

	/**
	 * kill() enters CRASHING and resets animationFrame so the crash animation
	 * starts from its first frame.
	 */
	static class AlienInstance extends EntityInstance {
		private AlienInstance() {
			super(AlienBeamShipType.type);
			overrideAnimationSequence = walkAnimation;
		}

		public void tick() {
			int result = -1;

			// While crashing, walk_or_attack() is no longer called, so the ship stops moving and
			// attacking.
			if(state != CRASHING) {
				result = walk_or_attack();
			}
			else {
				result = CRASHING;
			}

			if (result == WALKING) {
				overrideAnimationSequence = walkAnimation;
			} else if (result == CRASHING) {
				overrideAnimationSequence = crashAnimation;
			} else {
				overrideAnimationSequence = attackAnimation;
				PlayerState.unlockAchievement(12);
			}

			advanceAnimation();

			// Handle crash if appropriate
			if(state == CRASHING && (animationFrame%crashAnimation.frames.length) == crashAnimation.frames.length-9) {
				EpicSoundManager.playSound("sound_big_explosion");
			}
			if(state == CRASHING && (animationFrame%crashAnimation.frames.length) == crashAnimation.frames.length-1) {
				// Deals 25 damage within 1.5 cells, then removes the ship, so this branch runs
				// once per crash.
				GameEngine.explodeWithRadius(this, false, type.type_crash_radius, type.type_crash_damage);
				GameEngine.removeEntity(this);
			}
		}

		public void render(EpicCanvas canvas) {
			super.render(canvas);

			// The ground shadow is dropped while crashing.
			if(state != CRASHING) {
				drawShadow(canvas);
			}
		}

		public void kill() {
			state = CRASHING;
			animationFrame = 0;
		}

	}

	@Override
	protected EntityInstance constructInstance() {
		return new AlienInstance();
	}

	private AlienBeamShipType() {
		super();

		flags_initialize_alien_defaults();

		type_icon = EpicBitmap.loadBitmapByName("a_00022_000");
		type_animation_frames = walkAnimation;

		type_spawn_sounds = new String[]{ "sound_alien_grunt_000", "sound_alien_grunt_001", "sound_alien_grunt_002" };

		type_hitPoints = 70;
		type_damage = 50;
		type_attack_range = 0;
		type_crash_radius = HelperMethods.cell2tix(1.5);
		type_crash_damage = 25;
		type_speed = HelperMethods.cell2tix(1.4)/40;


		// Modify animations
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1);
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1);
		walkAnimation.type_render_x_offset = HelperMethods.cell2tix(-0.5);
		walkAnimation.type_render_y_offset = HelperMethods.cell2tix(-0.5);

		crashAnimation.type_render_height_scale = HelperMethods.cell2tix(2.2);
		crashAnimation.type_render_width_scale = HelperMethods.cell2tix(3.2);
		crashAnimation.type_render_x_offset = HelperMethods.cell2tix(-2.7);
		crashAnimation.type_render_y_offset = HelperMethods.cell2tix(-0.5);

		// The attack frame keeps the walk width and is 93/70 as tall, shifted down by 8/93 of its
		// height. A walk size of 70 gives an attack height of 93 and an extra y offset of 8.
		attackAnimation.type_render_width_scale = (walkAnimation.type_render_width_scale*70)/70;
		attackAnimation.type_render_height_scale = (walkAnimation.type_render_height_scale*93)/70;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset + ((attackAnimation.type_render_height_scale*8)/93);

		type_name = "Beam Ship";
		type_description = "This flying alien sucks anything in its path up into oblivion.";

		this.type_is_alien = true;
		this.type_is_flying = true;
	}
}
