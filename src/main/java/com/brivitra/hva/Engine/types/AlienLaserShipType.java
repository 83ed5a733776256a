/*
 * Defines the Laser Ship alien, a flying type that walks, attacks and crashes like the Beam Ship
 * but unlocks no achievement when attacking. The shared type, built when the class loads, scales
 * three shared sequences. Each AlienInstance picks one per tick from walk_or_attack() until kill()
 * switches it to crashing. The crash then runs its animation to the end before exploding and
 * removing the entity.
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

public class AlienLaserShipType extends EntityType {
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00024_000", 18);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00025_000", 28);
	/**
	 * All three sequences are shared by every Laser Ship and rescaled once by the constructor
	 * below.
	 */
	private static final EpicAnimationSequence crashAnimation = new EpicAnimationSequence("a_00051_000", 31);
	/**
	 * Declared after the sequences because static fields initialise in order, and the constructor
	 * needs them.
	 */
	public static AlienLaserShipType type = new AlienLaserShipType();

	/**
	 * kill() enters CRASHING and resets animationFrame so the crash animation
	 * starts from its first frame.
	 */
	static class AlienInstance extends EntityInstance {
		private AlienInstance() {
			super(AlienLaserShipType.type);
			overrideAnimationSequence = walkAnimation;
		}

		public void tick() {
			int result = -1;

			// A crashing ship skips walk_or_attack(), so it no longer moves or fires.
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
			}

			advanceAnimation();
			
			// Handle crash if appropriate
			if(state == CRASHING && (animationFrame%crashAnimation.frames.length) == crashAnimation.frames.length-9) {
				EpicSoundManager.playSound("sound_big_explosion");
			}
			if(state == CRASHING && (animationFrame%crashAnimation.frames.length) == crashAnimation.frames.length-1) {
				// Deals 25 damage within 1.5 cells, then removes the entity so the blast fires
				// only once.
				GameEngine.explodeWithRadius(this, false, type.type_crash_radius, type.type_crash_damage);
				GameEngine.removeEntity(this);
			}
		}

		public void render(EpicCanvas canvas) {
			super.render(canvas);

			// The shadow is hidden once the ship starts crashing.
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

	private AlienLaserShipType() {
		super();

		flags_initialize_alien_defaults();

		type_icon = EpicBitmap.loadBitmapByName("a_00024_000");
		type_animation_frames = walkAnimation;

		type_spawn_sounds = new String[]{ "sound_alien_grunt_000", "sound_alien_grunt_001", "sound_alien_grunt_002" };

		type_hitPoints = 60;
		type_damage = 28;
		type_crash_radius = HelperMethods.cell2tix(1.5);
		type_crash_damage = 25;
		type_speed = HelperMethods.cell2tix(1.3)/40;

		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1);
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1);
		walkAnimation.type_render_x_offset = HelperMethods.cell2tix(-0.5);
		walkAnimation.type_render_y_offset = HelperMethods.cell2tix(-0.5);
		
		crashAnimation.type_render_height_scale = HelperMethods.cell2tix(2.2);
		crashAnimation.type_render_width_scale = HelperMethods.cell2tix(3.2);
		crashAnimation.type_render_x_offset = HelperMethods.cell2tix(-2.7);
		crashAnimation.type_render_y_offset = HelperMethods.cell2tix(-0.5);

		// The walk width and height are both one cell, so taking the attack width from the height
		// and the height from the width gives the same result. A walk size of 70 gives an attack
		// frame 90 wide and 110 high, moved left by 10.
		attackAnimation.type_render_width_scale = (walkAnimation.type_render_height_scale*90)/70;
		attackAnimation.type_render_height_scale = (walkAnimation.type_render_width_scale*110)/70;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset - ((attackAnimation.type_render_width_scale*10)/90);
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;

		type_name = "Laser Ship";
		type_description = "This flying alien packs a brutal laser attack.";

		this.type_is_alien = true;
		this.type_is_flying = true;
		this.attackSoundFrame = 7;
	}
}
