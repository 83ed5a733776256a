/*
 * Configures a stationary unit with a one-cell attack range, 600 hit points and a minimal
 * projectile type that carries its damage. Both are shared instances in static fields. Instances
 * are anonymous EntityInstance subclasses whose tick hands the frame window, projectile type and
 * recharge count to the inherited shooter_movements.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierRiotType extends EntityType {
    private static final int BULLET_RECHARGE_TIX = 30;

    /**
     * Must stay above type: static fields initialise in text order and the SoldierRiotType
     * constructor reads bullet_type, so swapping the two lines would store null in
     * type_bullet_type.
     */
    public static RiotGuyDamage bullet_type = new RiotGuyDamage();
    public static SoldierRiotType type = new SoldierRiotType();

    /**
     * Frame 0 is idle, firing frames 1 to 11 cover the rest of the 12-frame sequence, and the hit
     * is released at frame 8.
     */
    private static final int FRAME_BULLET_INSERT_FRAME = 8;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 11;


    public static class RiotGuyDamage extends EntityType {
        private static final int DAMAGE = 12;
        /**
         * Sets only damage and a speed of 1, on top of whatever the EntityType constructor
         * provides.
         */
        private RiotGuyDamage() {
            type_damage = DAMAGE;
            type_speed = 1;
        }

        protected EntityInstance constructInstance() {
            return new BulletInstance(this);
        }
    }

    private SoldierRiotType() {
        this.flags_initialize_human_defaults();
        this.type_icon = EpicBitmap.loadBitmapByName("unit_icon_riotshield");
        this.type_animation_frames = new EpicAnimationSequence("a_00044_000", 12);
        this.type_hitPoints = 600;
        this.type_speed = 0;
        this.type_cost = 75;
        this.type_attack_range = 1;
        this.type_backoff = 160;
        this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1.333);
        this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.5);
        this.type_animation_frames.type_render_x_offset = 0;
        this.type_animation_frames.type_render_y_offset = -56;
        this.type_name = "Riot Police";
        this.type_description = "This unit is adept at holding back oncoming aliens for others to attack.";
        this.type_damage = 36;
        this.attackSounds = new String [] { "sound_riot" };
        // Stores the projectile type on the unit type as well, using bullet_type, which is already
        // built at this point.
        this.type_bullet_type = bullet_type;
        this.bullet_insert_offset = 99999999;
    }

    protected EntityInstance constructInstance() {
        return new EntityInstance(this) {
            {
                animationFrame = 0;
                state = STATE_READY;
            }

            @Override
            public void tick() {
                shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierRiotType.bullet_type, BULLET_RECHARGE_TIX);
            }
        };
    }
}
