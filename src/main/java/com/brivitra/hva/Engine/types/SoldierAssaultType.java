/*
 * Configures a stationary rifle unit and the small projectile it fires. Each is built once as a
 * shared type object in a static field. The private constructors fill in inherited stat, sprite
 * and sound fields, and constructInstance makes the per-unit objects. Each unit instance hands
 * every tick to the inherited shooter_movements, passing this file's frame indices, bullet type
 * and recharge count, so the attack cycle runs in that shared routine.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierAssaultType extends EntityType {
    private static final int BULLET_RECHARGE_TIX = 10;

    public static SoldierAssaultType type = new SoldierAssaultType();
    public static AssaultBulletType bullet_type = new AssaultBulletType();

    /**
     * These indices fit the two-frame sequence loaded below: frame 0 is idle, and firing starts,
     * releases the bullet and ends on frame 1.
     */
    private static final int FRAME_BULLET_INSERT_FRAME = 1;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 1;


    public static class AssaultBulletType extends EntityType {
        private static final int DAMAGE = 21;
        private static final int BULLET_SPEED = 3;
        private AssaultBulletType() {
            super();
            flags_initialize_bullet_defaults();
            this.type_icon = EpicBitmap.loadBitmapByName("a_10010_000");
            this.type_animation_frames = new EpicAnimationSequence("a_10010_000", 2);
            this.type_hitPoints = -1;
            this.type_damage = DAMAGE;
            // Integer division truncates, so the speed is a tenth of the tick length of
            // BULLET_SPEED cells, rounded down.
            this.type_speed = HelperMethods.cell2tix(BULLET_SPEED) / 10;
            this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1);
            this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
            // The product is formed before dividing, so a height scale of 128 gives -128*45/64 =
            // -90, about 70 percent of the sprite's size to the left.
            this.type_animation_frames.type_render_x_offset = -this.type_animation_frames.type_render_height_scale * 45 / 64;
            this.type_animation_frames.type_render_y_offset = -24;
        }

        protected EntityInstance constructInstance() {
            return new BulletInstance(this);
        }
    }

    private SoldierAssaultType() {
        // Runs before the assignments below, so those assignments win over any default it sets.
        this.flags_initialize_human_defaults();
        this.type_icon = EpicBitmap.loadBitmapByName("unit_icon_assault");
        this.type_animation_frames = new EpicAnimationSequence("a_00010_000", 2);
        this.type_hitPoints = 150;
        this.type_speed = 0;
        this.type_cost = 50;
        this.type_attack_range = 3;
        this.type_backoff = 90;
        this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1.333);
        this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.2);
        this.type_animation_frames.type_render_x_offset = 0;
        this.type_animation_frames.type_render_y_offset = -12;
        this.attackSounds = new String [] { "sound_rifle_1", "sound_rifle_2" };
        this.type_name = "Infantry";
        this.type_description = "Ready for battle, sir.";
        this.type_damage = 630;
        // Measured from the sprite's x offset, about 76 percent across its width: a width of 210
        // ticks gives 0 + 210*80/105 = 160.
        this.bullet_insert_offset = this.type_animation_frames.type_render_x_offset + this.type_animation_frames.type_render_width_scale * 80 / 105;
    }

    static class SoldierAssaultInstance extends EntityInstance {
        int rechargeTicks;
        private SoldierAssaultInstance() {
            super(SoldierAssaultType.type);
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick() {
            shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierAssaultType.bullet_type, BULLET_RECHARGE_TIX);
        }
    }

    protected EntityInstance constructInstance() {
        return new SoldierAssaultInstance();
    }
}
