/*
 * Defines a stationary human unit that both detects cloaked enemies and shoots at them, along with
 * the bullet type it fires. Each class keeps one shared instance in its static type field, built
 * once by a private constructor that fills in the inherited type_ fields. On every tick a unit
 * instance first exposes stealthed units within its detector range. It then passes its frame
 * constants, bullet type and recharge time to the shared shooter_movements routine.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierSensorType extends EntityType
{
    public static SoldierSensorType type = new SoldierSensorType();
    public static SoldierSensorBulletType bullet_type = new SoldierSensorBulletType();
    /**
     * These constants index the 7-frame sequence loaded below (frames 0 to 6). Frame 0 is the idle
     * pose, frames 1 to 6 are the firing cycle, and the bullet is released at frame 2, so the last
     * firing frame must stay below 7.
     */
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 6;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_BULLET_INSERT_FRAME = 2;
    private static final int BULLET_RECHARGE_TIX = 20;

    private SoldierSensorType()
    {
        flags_initialize_human_defaults();
        type_icon = EpicBitmap.loadBitmapByName( "unit_icon_clsensor" );
        type_animation_frames = new EpicAnimationSequence( "a_00027_000", 7 );
        type_hitPoints = 200;
        type_speed = 0;

        type_cost = 100;
        type_is_detector = true;
        type_detector_range = 3;
        type_attack_range = 2;
        type_backoff = 120;

        type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1.333 );
        type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1.333 );
        type_animation_frames.type_render_x_offset = 0;
        type_animation_frames.type_render_y_offset = -30;

        attackSounds = new String[1];
        attackSounds[0] = "sound_shooter_attack";

        type_name = "Anti-Stealth Unit";
        type_description = "This unit exposes cloaked aliens and attacks them.";

        type_damage = 300;
    }

    @Override
    protected EntityInstance constructInstance()
    {
        return new SoldierSensorInstance();
    }

    static class SoldierSensorInstance extends EntityInstance
    {
        int rechargeTicks;
        private SoldierSensorInstance()
        {
            // The constructor is private and only constructInstance calls it, so the shared type
            // is already assigned by the time an instance is built.
            super( SoldierSensorType.type );
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick()
        {
            // Exposing runs before shooter_movements in the same tick, so whatever it reveals is
            // already in effect when the firing logic runs.
            expose_stealth();
            shooter_movements( FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierSensorType.bullet_type, BULLET_RECHARGE_TIX );
        }
    }

    public static class SoldierSensorBulletType extends EntityType
    {
        private static final int DAMAGE = 60;
        private static final int BULLET_SPEED = 3;

        private SoldierSensorBulletType()
        {
            flags_initialize_bullet_defaults();
            type_icon = EpicBitmap.loadBitmapByName( "a_10010_000" );
            type_animation_frames = new EpicAnimationSequence( "a_10010_000", 2 );
            type_hitPoints = -1; // does not take damage.
            type_damage = DAMAGE;
            // Integer division makes the per-tick speed one tenth of three cells in tix, with any
            // remainder dropped.
            type_speed = HelperMethods.cell2tix( BULLET_SPEED ) / 10;

            type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1 );
            type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1 );
            type_animation_frames.type_render_x_offset = 60;
            type_animation_frames.type_render_y_offset = -14;

            bullet_insert_offset = 50;
        }

        @Override
        protected EntityInstance constructInstance()
        {
            return new BulletInstance( this );
        }
    }


}
