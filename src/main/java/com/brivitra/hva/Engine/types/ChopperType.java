/*
 * Defines the stationary "Chopper" defender and the missile it fires. Each tick, an instance hands
 * control to shooter_movements with the frame constants, the missile type and the recharge length.
 * It then shows the idle, firing or crash sequence that matches the state left after that call.
 * kill only switches to the crash state and does not remove the chopper. Missiles travel with
 * bullet_movement until it returns true, then play the shared explosion and remove themselves.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;
import com.ixmetro.framework.Ui.EpicCanvas;

public class ChopperType extends EntityType
{
	/**
	 * Frame markers and recharge length for shooter_movements: ready at 0, firing from 1 to 11
	 * with the bullet inserted at 5, and 40 ticks of recharge.
	 */
	private static final int BULLET_RECHARGE_TIX = 40;
	private static final int FRAME_READY_FRAME = 0;
	private static final int FRAME_FIRST_FIRING_FRAME = 1;
	private static final int FRAME_BULLET_INSERT_FRAME = 5;
	private static final int FRAME_LAST_FIRING_FRAME = 11;
	
	private static final EpicAnimationSequence walkAnimation = new EpicAnimationSequence("a_00035_000", 12);
	private static final EpicAnimationSequence attackAnimation = new EpicAnimationSequence("a_00034_000", 12);
	private static final EpicAnimationSequence crashAnimation = new EpicAnimationSequence("a_00048_000", 31);
	public static ChopperType type = new ChopperType();
	/**
	 * Initialized after type, and read by MissileInstance's constructor, so every missile shares
	 * this single bullet type.
	 */
	public static ChopperBulletType bullet_type = new ChopperBulletType();
	
	private ChopperType()
	{
		flags_initialize_human_defaults();
		type_icon = EpicBitmap.loadBitmapByName("unit_icon_chopper");
		
		type_animation_frames = walkAnimation;
		type_spawn_sounds = new String[]{"sound_shooter_attack"};
		
		type_hitPoints = 450;
		type_crash_damage = 30;
		type_crash_radius = HelperMethods.cell2tix(1.5);
		type_speed = 0;
		type_cost = 300;
		type_attack_range = 5;
		type_backoff = 300;
		
		attackSounds = new String[]
		                         {"sound_missile"};
		
		walkAnimation.type_render_width_scale = HelperMethods.cell2tix(1.5);
		walkAnimation.type_render_height_scale = HelperMethods.cell2tix(1.5);
		walkAnimation.type_render_x_offset = -HelperMethods.cell2tix(1)/3;
		walkAnimation.type_render_y_offset = -50;
		
		crashAnimation.type_render_width_scale = HelperMethods.cell2tix(3.4);
		crashAnimation.type_render_height_scale = HelperMethods.cell2tix(2.2);
		crashAnimation.type_render_x_offset = -HelperMethods.cell2tix(0.2);
		crashAnimation.type_render_y_offset = -55;
		
		attackAnimation.type_render_width_scale = walkAnimation.type_render_width_scale * 180/150;
		attackAnimation.type_render_height_scale = walkAnimation.type_render_height_scale;
		attackAnimation.type_render_x_offset = walkAnimation.type_render_x_offset;
		attackAnimation.type_render_y_offset = walkAnimation.type_render_y_offset;
		
		type_name = "Chopper";
		type_description = "Extremely powerful, this flying defender devastates opponents.";
		type_damage = 420;
		type_attacks_air = true;
	}
	
	@Override
	protected EntityInstance constructInstance()
	{
		return new ChopperInstance();
	}
	
	static class ChopperInstance extends EntityInstance
	{
		int rechargeTicks;
		
		private ChopperInstance()
		{
			super(ChopperType.type);
			animationFrame = 0;
			// Starts in STATE_READY at frame 0; no sequence is set until the first tick picks one
			// from the state.
			state = STATE_READY;
		}
		
		@Override
		public void tick()
		{
			// shooter_movements runs first, so the sequence chosen below matches the state after
			// this tick's shooter step; a state outside the four checked keeps the previous
			// sequence.
			shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, bullet_type, BULLET_RECHARGE_TIX);
			
			// Ready and recharging show the idle sequence.
			if (state == STATE_READY || state == STATE_RECHARGING)
				overrideAnimationSequence = walkAnimation;
			else if (state == STATE_FIRING)
				overrideAnimationSequence = attackAnimation;
			else if (state == STATE_CRASHING)
				overrideAnimationSequence = crashAnimation;
		}
		
		@Override
		public void kill()
		{
			// Like the spaceship, kill only switches to the crash state and rewinds the frame;
			// because super is not called, removal is left to later ticks.
			state = STATE_CRASHING;
			animationFrame = 0;
		}
		
		@Override
		public void render(EpicCanvas canvas)
		{
			super.render(canvas);
			
			if (state != STATE_CRASHING)
			{
				drawShadow(canvas);
			}
		}
	}
	
	public static class ChopperBulletType extends EntityType
	{
		private static final int DAMAGE = 210;
		private static final int BULLET_SPEED = 3;
		private static final int FRAME_EXPLOSION_LAST = 8;
		
		private ChopperBulletType()
		{
			flags_initialize_bullet_defaults();
			type_icon = EpicBitmap.loadBitmapByName("a_00007_001");
			// Two-frame missile sprite drawn 2/3 of a cell square, offset a quarter cell right and
			// an eighth cell down.
			type_animation_frames = new EpicAnimationSequence("a_10004_000", 2);
			type_hitPoints = -1;
			type_is_missile = true;
			// The same 210 is used for splash and direct damage, with a type_damage_radius of 1.9
			// cells.
			type_splash_damage = DAMAGE;
			type_damage_radius = HelperMethods.cell2tix(1.9);
			type_damage = DAMAGE;
			type_speed = HelperMethods.cell2tix(BULLET_SPEED)/10;
			
			type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(2)/3;
			type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(2)/3;
			type_animation_frames.type_render_x_offset = HelperMethods.cell2tix(1)/4;
			type_animation_frames.type_render_y_offset = HelperMethods.cell2tix(1)/8;
			
			type_attacks_air = true;
		}
		
		static class MissileInstance extends EntityInstance
		{
			public static final int STATE_MOVING = 1;
			public static final int STATE_EXPLODING = 2;
			
			int state = STATE_MOVING;
			int explosion_ticks = 0;
			
			public MissileInstance()
			{
				super(bullet_type);
			}

			@Override
			public void tick()
			{
				switch(state)
				{
				case STATE_MOVING:
					// When bullet_movement returns true, the missile swaps to the shared explosion
					// sequence from frame 0; advanceAnimation still runs later in this same tick.
					if (bullet_movement())
					{
						state = STATE_EXPLODING;
						this.overrideAnimationSequence = CommonAnimations.explosion_animation;
						this.animationFrame = 0;
					}
					
					advanceAnimation();
					break;
				case STATE_EXPLODING:
					explosion_ticks++;
					// Here the frame is stepped by hand, without advanceAnimation, and the missile
					// is removed when it reaches 8, one past the last index of the 8-frame
					// explosion sequence.
					animationFrame++;
					if (this.animationFrame == FRAME_EXPLOSION_LAST)
						GameEngine.removeEntity(this);
					break;
				}
			}
		}

		@Override
		protected EntityInstance constructInstance()
		{
			return new MissileInstance();
		}
	}
}
