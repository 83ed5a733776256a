/*
 * Defines a stationary, non-attacking unit that reveals cloaked enemies within four cells. Its
 * single shared type is built once by the private constructor. On each tick an instance advances a
 * back-and-forth animation and then calls expose_stealth.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class StealthDetectorType extends EntityType
{
    public static StealthDetectorType type = new StealthDetectorType();

    private StealthDetectorType()
    {
        flags_initialize_human_defaults();
        type_icon = EpicBitmap.loadBitmapByName( "unit_icon_radar" );
        type_animation_frames = new EpicAnimationSequence( "a_00021_000", 15 );
        type_hitPoints = 400;
        type_speed = 0;
        type_cost = 75;
        type_backoff = 120;

        type_is_detector = true;
        type_detector_range = 4;

        type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1 );
        type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1.333 );
        type_animation_frames.type_render_x_offset = 0;
        type_animation_frames.type_render_y_offset = -35;

        type_name = "Detector";
        type_description = "This unit decloaks aliens within a large range.";
    }

    @Override
    protected EntityInstance constructInstance()
    {
        return new StealthDetectorInstance();
    }

    @Override
    public boolean isMine()
    {
        // Unlike the oil rig type, this unit is not counted as a mine.
        return false;
    }

    private static class StealthDetectorInstance extends EntityInstance
    {
        private int logicalFrame = 0;

        private StealthDetectorInstance()
        {
            super( StealthDetectorType.type );
        }

        @Override
        public void tick()
        {
            advanceAnimation();
            expose_stealth();
        }

        // plays the 15 frames forward, then backward
        @Override
        public void advanceAnimation()
        {
            // The counter is incremented before use, so the first frame shown is 1 rather than 0.
            logicalFrame++;
            // The cycle is 30 ticks. Values of l from 0 to 14 show frames 0 to 14, and l from 15
            // to 29 show 14 down to 0, so frames 14 and 0 each hold for two ticks. For example, l
            // = 16 gives t = 1 and frame 13.
            int l = logicalFrame % 30;
            if ( l < 15 )
            {
                animationFrame = l;
            }
            else
            {
                int t = l - 15;
                animationFrame = 14 - t;
            }
        }
    }



    static final int MINE_INCREMENT = 1;
    static final int MINE_TARGET = 115;
}
