/*
 * Configures a stationary launcher unit that can hit ground and air targets, and the explosive
 * projectile it fires. Each is kept as one shared type instance in a static field. Unit instances
 * run their attack through the inherited shooter_movements, passing the frame window, projectile
 * type and recharge count defined here. Projectile instances use a two-state loop. They move until
 * bullet_movement returns true, then switch to the shared explosion animation, count up frames and
 * remove themselves from the engine.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierBazookaType extends EntityType {
    private static final int BULLET_RECHARGE_TIX = 50;

    public static final SoldierBazookaType type = new SoldierBazookaType();
    public static final BazookaBulletType bullet_type = new BazookaBulletType();

    /**
     * Frame 0 is idle, and firing spans frames 1 to 13, the last index of the 14-frame sequence
     * loaded below. The projectile is released on frame 2.
     */
    private static final int FRAME_BULLET_INSERT_FRAME = 2;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 13;


    public static class BazookaBulletType extends EntityType {
        private static final int DAMAGE = 160;
        private static final int BULLET_SPEED = 2;
        /**
         * Explosion frame count at which the projectile entity is taken out of the engine.
         */
        private static final int FRAME_EXPLOSION_LAST = 8;

        private BazookaBulletType() {
            super();
            flags_initialize_bullet_defaults();
            this.type_hitPoints = -1;
            this.type_animation_frames = new EpicAnimationSequence("a_10013_000", 1);
            this.type_icon = EpicBitmap.loadBitmapByName("a_10013_000");
            this.type_damage = DAMAGE;
            this.type_is_missile = true;
            // Splash damage equals the direct damage of 160 and spreads over the radius set on the
            // next line, 1.9 cells converted to ticks.
            this.type_splash_damage = DAMAGE;
            this.type_damage_radius = HelperMethods.cell2tix(1.9);
            this.type_speed = HelperMethods.cell2tix(BULLET_SPEED) / 10;
            this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
            this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1);
            // Multiplication happens before division, so a width of 128 gives 128*-92/128 = -92.
            this.type_animation_frames.type_render_x_offset = this.type_animation_frames.type_render_width_scale * -92/128;
            this.type_animation_frames.type_render_y_offset = -20;
            // Lets the projectile strike air targets, matching type_attacks_air on the launcher
            // unit.
            this.type_attacks_air = true;
        }

        protected EntityInstance constructInstance() {
            return new MissileInstance();
        }

        static class MissileInstance extends EntityInstance {
            public MissileInstance() {
                // Ties every missile to the shared bullet_type, which is assigned during class
                // initialisation and so is set before any instance is built.
                super(SoldierBazookaType.bullet_type);
            }

            public static final int STATE_MOVING = 1;
            public static final int STATE_EXPLODING = 2;

            /**
             * Hides any inherited field of the same name, so tick switches only on these moving
             * and exploding values.
             */
            int state = STATE_MOVING;

            @Override
            public void tick() {
                switch (state) {
                    case STATE_MOVING:
                        // On the tick bullet_movement returns true, the projectile switches to the
                        // explosion sequence from frame 0, and advanceAnimation still runs once
                        // before the break.
                        if (this.bullet_movement()) {
                            state = STATE_EXPLODING;
                            this.overrideAnimationSequence = CommonAnimations.explosion_animation;
                            this.animationFrame = 0;
                        }
                        advanceAnimation();
                        break;
                    case STATE_EXPLODING:
                        // Each exploding tick moves one frame further, and removal happens on the
                        // tick the counter equals FRAME_EXPLOSION_LAST.
                        animationFrame++;
                        if (animationFrame == FRAME_EXPLOSION_LAST) {
                            GameEngine.removeEntity(this);
                        }
                        break;
                }
            }
        }
    }

    private SoldierBazookaType() {
        this.flags_initialize_human_defaults();
        this.type_icon = EpicBitmap.loadBitmapByName("unit_icon_bazooka");
        this.type_animation_frames = new EpicAnimationSequence("a_00013_000", 14);
        this.type_hitPoints = 200;
        this.type_speed = 0;
        this.type_cost = 125;
        this.type_attack_range = 5;
        this.type_backoff = 250;
        this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1.333);
        this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.5);
        this.type_animation_frames.type_render_x_offset = -20;
        this.type_animation_frames.type_render_y_offset = -60;
        this.attackSounds = new String[] { "sound_bazooka" };
        this.type_name = "RPG";
        this.type_description = "A powerful weapon very effective against both ground and air units";
        this.type_damage = 320;
        this.type_attacks_air = true;
        // Release point is the x offset plus 85/105 of the width: a width of 210 gives -20 + 170 =
        // 150.
        this.bullet_insert_offset = this.type_animation_frames.type_render_x_offset + this.type_animation_frames.type_render_width_scale * 85 / 105;
    }

    static class SoldierBazookaInstance extends EntityInstance {
        int rechargeTicks;
        private SoldierBazookaInstance() {
            super(SoldierBazookaType.type);
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick() {
            shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierBazookaType.bullet_type, BULLET_RECHARGE_TIX);
        }

    }

    protected EntityInstance constructInstance() {
        return new SoldierBazookaInstance();
    }
}
