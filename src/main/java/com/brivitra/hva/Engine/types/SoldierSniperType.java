/*
 * Defines the long-range sniper soldier and its bullet, each a single shared type built once by a
 * private constructor. The soldier's damage comes from the bullet's DAMAGE constant. Both its
 * bullet insert offset and the bullet's render x offset are computed from the sprite width rather
 * than fixed. On each tick the instance only runs shooter_movements with the five-frame cycle and
 * the 55-tick recharge.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierSniperType extends EntityType
{
    public static SoldierSniperType type = new SoldierSniperType();
    public static SoldierSniperBulletType bullet_type = new SoldierSniperBulletType();
    /**
     * These frames index the 5-frame sequence (0 to 4). Frame 0 is idle, frames 1 to 4 fire, and
     * the bullet appears at frame 2.
     */
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 4;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_BULLET_INSERT_FRAME = 2;
    private static final int BULLET_RECHARGE_TIX = 55;

    private SoldierSniperType()
    {
        flags_initialize_human_defaults();
        type_icon = EpicBitmap.loadBitmapByName( "unit_icon_sniper" );
        type_animation_frames = new EpicAnimationSequence( "a_00009_000", 5 );
        type_hitPoints = 150;
        type_speed = 0;

        type_cost = 75;
        // The range is five cells, against two for the sensor and shotgun soldiers.
        type_attack_range = 5;
        type_backoff = 180;

        type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1.333 );
        type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1.2 );
        type_animation_frames.type_render_x_offset = 0;
        type_animation_frames.type_render_y_offset = -10;

        attackSounds = new String[1];
        attackSounds[0] = "sound_sniper";

        type_name = "Sniper";
        type_description = "This sly soldier attacks from a distance, but fires slowly.";

        // The insert offset below reads the width scale and x offset, so it has to stay after they
        // are set; a 210-tix width would put it at 176.
        type_damage = SoldierSniperBulletType.DAMAGE;

        // the bullet leaves at 88/105 of the sprite width
        bullet_insert_offset = type_animation_frames.type_render_x_offset +
                type_animation_frames.type_render_width_scale * 88 / 105;

    }

    @Override
    protected EntityInstance constructInstance()
    {
        return new SoldierSniperInstance();
    }

    static class SoldierSniperInstance extends EntityInstance
    {
        int rechargeTicks;
        private SoldierSniperInstance()
        {
            // The constructor is private and reached only through constructInstance, so the shared
            // type is set by this point.
            super( SoldierSniperType.type );
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick()
        {
            shooter_movements( FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierSniperType.bullet_type, BULLET_RECHARGE_TIX );
        }
    }

    public static class SoldierSniperBulletType extends EntityType
    {
        /**
         * This value is also copied into the soldier's type_damage, so both stay at 80.
         */
        private static final int DAMAGE = 80;

        private static final int BULLET_SPEED = 4;

        private SoldierSniperBulletType()
        {
            flags_initialize_bullet_defaults();
            type_icon = EpicBitmap.loadBitmapByName( "a_10009_000" );
            type_animation_frames = new EpicAnimationSequence( "a_10009_000", 2 );
            type_hitPoints = -1; // does not take damage.
            type_damage = DAMAGE;
            // The speed is cell2tix(4)/10 with integer division, using four cells where the other
            // shooter bullets use three.
            type_speed = HelperMethods.cell2tix( BULLET_SPEED ) / 10;

            type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1 );
            type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1 );
            // Multiplying before dividing matters: width * (-103 / 130) would be 0 in integer
            // math. With a 130-tix width this line gives -103, moving the sprite left by about
            // four fifths of its width.
            type_animation_frames.type_render_x_offset = type_animation_frames.type_render_width_scale * -103 / 130;
            type_animation_frames.type_render_y_offset = -18;
        }

        @Override
        protected EntityInstance constructInstance()
        {
            return new BulletInstance( this );
        }
    }
}
