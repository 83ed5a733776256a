/*
 * Configures a stationary flame unit and the projectile type that carries its damage. Each is one
 * shared instance in a static field. The projectile type sets stats and sprite placement the same
 * way the other bullet types do, but it builds InvisibleBulletInstance objects. On every tick,
 * unit instances pass their frame window, projectile type and recharge count to the inherited
 * shooter_movements, which drives the attack.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierFlamethrowerType extends EntityType {
    private static final int BULLET_RECHARGE_TIX = 35;

    public static final SoldierFlamethrowerType type = new SoldierFlamethrowerType();
    public static final FlamethrowerBulletType bullet_type = new FlamethrowerBulletType();

    /**
     * Frame 0 is idle, and firing runs through frame 24, the last of the 25 frames loaded below.
     * The projectile is released at frame 9.
     */
    private static final int FRAME_BULLET_INSERT_FRAME = 9;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 24;


    public static class FlamethrowerBulletType extends EntityType {
        private static final int DAMAGE = 150;
        private static final int BULLET_SPEED = 3;
        private FlamethrowerBulletType() {
            super();
            // Sets the bullet defaults first, so the assignments that follow override them.
            flags_initialize_bullet_defaults();
            this.type_icon = EpicBitmap.loadBitmapByName("a_10010_000");
            this.type_animation_frames = new EpicAnimationSequence("a_10010_000", 2);
            this.type_hitPoints = -1;
            this.type_damage = DAMAGE;
            // Integer division: a tenth of the tick length of 3 cells, truncated.
            this.type_speed = HelperMethods.cell2tix(BULLET_SPEED) / 10;
            this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
            this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1);
            this.type_animation_frames.type_render_x_offset = -60;
            this.type_animation_frames.type_render_y_offset = -24;
        }

        protected EntityInstance constructInstance() {
            return new InvisibleBulletInstance(this);
        }
    }

    private SoldierFlamethrowerType() {
        // Runs before the stat assignments, so those values replace any defaults it sets.
        this.flags_initialize_human_defaults();
        this.type_icon = EpicBitmap.loadBitmapByName("unit_icon_flame");
        this.type_animation_frames = new EpicAnimationSequence("a_00040_000", 25);
        this.type_hitPoints = 250;
        this.type_speed = 0;
        this.type_cost = 150;
        this.type_attack_range = 3;
        this.type_backoff = 220;
        // Four cells wide but only 1.5 cells high, so the sprite is far wider than it is tall.
        this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(4);
        this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.5);
        this.type_animation_frames.type_render_x_offset = 0;
        this.type_animation_frames.type_render_y_offset = -56;
        this.type_name = "Flamethrower";
        this.type_description = "This soldiers wall of fire is extremely effective at holding back aliens.";
        this.type_damage = 300;
        this.attackSounds = new String[] { "sound_flamethrower" };
        // A fixed tick value, not derived from the sprite width as the offsets of the other
        // soldier types are.
        this.bullet_insert_offset = 45;
    }

    static class SoldierFlamethrowerInstance extends EntityInstance {
        int rechargeTicks;
        private SoldierFlamethrowerInstance() {
            super(SoldierFlamethrowerType.type);
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick() {
            shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierFlamethrowerType.bullet_type, BULLET_RECHARGE_TIX);
        }
    }

    protected EntityInstance constructInstance() {
        return new SoldierFlamethrowerInstance();
    }
}
