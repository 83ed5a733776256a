/*
 * Defines the stationary shotgun soldier and the bullet it fires, each as one shared type object
 * built once by a private constructor. On each tick a soldier instance only runs the shared
 * shooter_movements routine with this file's frame constants, bullet type and 40-tick recharge.
 * Unlike the sniper and sensor bullets, this bullet is spawned as an InvisibleBulletInstance.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierShotgunType extends EntityType
{
    public static SoldierShotgunType type = new SoldierShotgunType();
    public static ShotgunBulletType bullet_type = new ShotgunBulletType();
    /**
     * These frames index the 8-frame sequence (0 to 7). Frame 0 is the idle pose, frames 1 to 7
     * are the firing cycle, and the bullet is inserted on the very first firing frame.
     */
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 7;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_BULLET_INSERT_FRAME = 1;
    private static final int BULLET_RECHARGE_TIX = 40;

    private SoldierShotgunType()
    {
        flags_initialize_human_defaults();
        type_icon = EpicBitmap.loadBitmapByName( "unit_icon_mshotgun" );
        type_animation_frames = new EpicAnimationSequence( "a_00046_000", 8 );
        type_hitPoints = 200;
        type_speed = 0;

        type_cost = 100;
        type_attack_range = 2;
        type_backoff = 160;

        type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1.333 );
        type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1.666 );
        type_animation_frames.type_render_x_offset = 0;
        type_animation_frames.type_render_y_offset = -70;

        attackSounds = new String[1];
        attackSounds[0] = "sound_shotgun";

        type_name = "Commando";
        type_description = "This shotgun-wielding commando doesn't take no for an answer.";

        // Twice the bullet's damage.
        type_damage = ShotgunBulletType.DAMAGE * 2;
    }

    @Override
    protected EntityInstance constructInstance()
    {
        return new SoldierShotgunInstance();
    }


    public static class ShotgunBulletType extends EntityType
    {
        /**
         * The soldier's constructor also reads this value, so changing it changes the soldier's
         * type_damage too: 102 gives 204.
         */
        private static final int DAMAGE = 102;
        private static final int BULLET_SPEED = 3;

        private ShotgunBulletType()
        {
            flags_initialize_bullet_defaults();
            type_icon = EpicBitmap.loadBitmapByName( "a_10010_000" );
            type_animation_frames = new EpicAnimationSequence( "a_10010_000", 2 );
            type_hitPoints = -1; // does not take damage.
            type_damage = DAMAGE;
            // As with the other shooter bullets, the speed is a tenth of cell2tix(3), rounded down
            // by integer division.
            type_speed = HelperMethods.cell2tix( BULLET_SPEED ) / 10;

            type_animation_frames.type_render_width_scale = HelperMethods.cell2tix( 1 );
            type_animation_frames.type_render_height_scale = HelperMethods.cell2tix( 1 );
            type_animation_frames.type_render_x_offset = -60;
            type_animation_frames.type_render_y_offset = -24;

            bullet_insert_offset = 45;
        }

        @Override
        protected EntityInstance constructInstance()
        {
            // This returns an InvisibleBulletInstance rather than the BulletInstance used by the
            // sniper and sensor bullets.
            return new InvisibleBulletInstance( this );
        }
    }

    static class SoldierShotgunInstance extends EntityInstance
    {
        int rechargeTicks;
        private SoldierShotgunInstance()
        {
            // The private constructor is only called from constructInstance, so the shared type is
            // already assigned here.
            super( SoldierShotgunType.type );
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick()
        {
            shooter_movements( FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierShotgunType.bullet_type, BULLET_RECHARGE_TIX );
        }
    }
}
