/*
 * Defines the upgraded oil rig, a stationary unit that counts ticks and periodically drops a
 * clickable energy resource on its own position. The shared type is built once by the private
 * constructor, and each instance keeps its own counter in mineLevel.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class UpgradedMineType extends EntityType
{
    public static UpgradedMineType type = new UpgradedMineType();

    private UpgradedMineType()
    {
        flags_initialize_human_defaults();
        type_icon = EpicBitmap.loadBitmapByName( "unit_icon_oil1" );
        type_animation_frames = new EpicAnimationSequence( "a_00019_000", 16 );
        type_hitPoints = 400;
        type_speed = 0;
        type_cost = 100;
        type_backoff = 150;

        type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1 );
        type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1.333 );
        type_animation_frames.type_render_x_offset = 0;
        type_animation_frames.type_render_y_offset = HelperMethods.cell2tix( -0.333 );

        type_name = "Big Rig";
        type_description = "This oil rig carries upgrades causing it to find energy even faster.";
    }

    @Override
    protected EntityInstance constructInstance()
    {
        return new MineInstance();
    }

    @Override
    public boolean isMine()
    {
        return true;
    }

    private static class MineInstance extends EntityInstance
    {
        int mineLevel;

        private MineInstance()
        {
            super( UpgradedMineType.type );
        }

        @Override
        public void tick()
        {
            mineLevel++;

            // MINE_TARGET here resolves to this class's 100, not the 115 in StealthDetectorType.
            // Starting from 0, the level first exceeds 100 at tick 101 and drops to 1, then takes
            // another 100 ticks, so a resource appears every 100 ticks after the first.
            if ( mineLevel > MINE_TARGET )
            {
                produceEnergy();
            }

            advanceAnimation();
        }

        void produceEnergy()
        {
            // Subtracting instead of zeroing carries any overshoot into the next cycle.
            mineLevel -= MINE_TARGET;
            // insert something in the same position.
            EntityInstance mine = GameEngine.insertClickableResource( MineResourceType.type, row, tix_x );
            mine.setPosition( tix_x, row );
        }
    }

    static final int MINE_INCREMENT = 1;
    static final int MINE_TARGET = 100;
}
