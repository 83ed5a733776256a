/*
 * Defines the oil rig, a stationary human unit that periodically spawns a clickable resource item
 * on its own cell. Each tick adds one to mineLevel. Once it passes MINE_TARGET, produceEnergy
 * inserts a MineResourceType item and takes MINE_TARGET off the counter.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

/**
 * 
 * An oil rig that periodically produces a resource the player can click
 * 
 */
public class MineType extends EntityType {

	static final int MINE_INCREMENT = 1;
	static final int MINE_TARGET = 130;
	public static MineType type = new MineType();

	private MineType() {

		flags_initialize_human_defaults();
		type_icon = EpicBitmap.loadBitmapByName("unit_icon_oil2");

		type_animation_frames = new EpicAnimationSequence("a_00003_000", 12);

		type_hitPoints = 300;
		type_speed = 0;
		type_cost = 75;
		type_backoff = 120;

		type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
		type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.333);
		type_animation_frames.type_render_x_offset = 0;
		type_animation_frames.type_render_y_offset = -35;
		
        type_name = "Oil Rig";
        type_description = "Slow but steady, this oil rig will consistently find you energy.";


	}

	@Override
	protected EntityInstance constructInstance() {
		return new MineInstance();
	}

	/**
	 * Overrides the base query so this type reports itself as a mine.
	 */
	@Override
	public boolean isMine() {
		return true;
	}

	static class MineInstance extends EntityInstance {
		int mineLevel;

		private MineInstance() {
			super(MineType.type);
		}

		@Override
		public void tick() {
			// Starting from 0, the counter first exceeds 130 on tick 131 and drops to 1, then does
			// so again every 130 ticks. Subtracting rather than zeroing keeps any surplus.
			mineLevel++;
			if (mineLevel > MINE_TARGET)
				produceEnergy();
			advanceAnimation();
		}

		void produceEnergy() {
			mineLevel -= MINE_TARGET; // reset
			// add a resource item to the game
			EntityInstance mine = GameEngine.insertClickableResource(
					MineResourceType.type, row, tix_x);
			mine.setPosition(tix_x, row);
		}

	}

}
