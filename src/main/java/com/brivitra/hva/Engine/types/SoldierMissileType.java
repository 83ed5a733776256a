/*
 * Configures a stationary missile unit that can hit air targets, and its exploding missile
 * projectile. Each is kept as one shared type instance in a static field. Unit instances drive
 * their attack through the inherited shooter_movements, giving it this file's frame window,
 * projectile type and recharge count. Missile instances move until bullet_movement returns true,
 * then play the shared explosion frame by frame and remove themselves from the engine. Direct and
 * splash damage are both 75, with splash over 1.9 cells.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierMissileType extends EntityType {
    private static final int BULLET_RECHARGE_TIX = 15;

    public static SoldierMissileType type = new SoldierMissileType();
    public static SoldierMissileBulletType bullet_type = new SoldierMissileBulletType();

    /**
     * Frame 0 is idle, firing covers frames 1 to 13 of the 14-frame sequence, and the missile is
     * released at frame 4.
     */
    private static final int FRAME_BULLET_INSERT_FRAME = 4;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 13;


    public static class SoldierMissileBulletType extends EntityType {
        private static final int DAMAGE = 75;
        private static final int BULLET_SPEED = 3;
        /**
         * Explosion frame count at which the missile entity is removed.
         */
        private static final int FRAME_EXPLOSION_LAST = 8;
        private SoldierMissileBulletType() {
            super();
            flags_initialize_bullet_defaults();
            this.type_animation_frames = new EpicAnimationSequence("a_10014_000", 2);
            this.type_hitPoints = -1;
            this.type_damage = DAMAGE;
            this.type_splash_damage = DAMAGE;
            this.type_damage_radius = HelperMethods.cell2tix(1.9);
            // Integer division truncates: a tenth of the tick length of 3 cells.
            this.type_speed = HelperMethods.cell2tix(BULLET_SPEED) / 10;
            this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
            this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1);
            // Multiplied before dividing, so a width of 128 gives 128*-89/128 = -89.
            this.type_animation_frames.type_render_x_offset = this.type_animation_frames.type_render_width_scale * -89 / 128;
            this.type_animation_frames.type_render_y_offset = -20;
            this.type_attacks_air = true;
            this.type_is_missile = true;
        }

        protected EntityInstance constructInstance() {
            return new MissileInstance();
        }

        static class MissileInstance extends EntityInstance {
            public MissileInstance() {
                // Uses the shared bullet_type, which is assigned during class initialisation and
                // so is ready before any missile exists.
                super(SoldierMissileType.bullet_type);
            }

            public static final int STATE_MOVING = 1;
            public static final int STATE_EXPLODING = 2;

            /**
             * Hides any inherited field of the same name, so only these two values drive the
             * switch in tick.
             */
            int state = STATE_MOVING;

            @Override
            public void tick() {
                switch (state) {
                    case STATE_MOVING:
                        // On the tick bullet_movement reports true, the missile enters the
                        // exploding state at frame 0, and advanceAnimation still runs before the
                        // break.
                        if (this.bullet_movement()) {
                            state = STATE_EXPLODING;
                            this.overrideAnimationSequence = CommonAnimations.explosion_animation;
                            this.animationFrame = 0;
                        }
                        advanceAnimation();
                        break;
                    case STATE_EXPLODING:
                        // Each tick steps the explosion by one frame, and removal happens when the
                        // counter equals FRAME_EXPLOSION_LAST.
                        animationFrame++;
                        if (animationFrame == FRAME_EXPLOSION_LAST) {
                            GameEngine.removeEntity(this);
                        }
                        break;
                }
            }
        }
    }

    private SoldierMissileType() {
        this.flags_initialize_human_defaults();
        this.type_icon = EpicBitmap.loadBitmapByName("unit_icon_rocket");
        this.type_animation_frames = new EpicAnimationSequence("a_00014_000", 14);
        this.type_hitPoints = 250;
        this.type_speed = 0;
        this.type_cost = 150;
        this.type_attack_range = 4;
        this.type_backoff = 170;
        this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1.333);
        this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.5);
        this.type_animation_frames.type_render_x_offset = -30;
        this.type_animation_frames.type_render_y_offset = -60;
        this.attackSounds = new String [] { "sound_missile" };
        this.type_name = "Missile Launcher";
        this.type_description = "This laser guided missile causes extreme damage at long range.";
        this.type_damage = 450;
        this.type_attacks_air = true;
        // Release point is the x offset plus 95/115 of the width: a width of 230 gives -30 + 190 =
        // 160.
        this.bullet_insert_offset = this.type_animation_frames.type_render_x_offset + this.type_animation_frames.type_render_width_scale * 95 / 115;
    }

    static class SoldierMissileInstance extends EntityInstance {
        int rechargeTicks;
        private SoldierMissileInstance() {
            super(SoldierMissileType.type);
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick() {
            shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierMissileType.bullet_type, BULLET_RECHARGE_TIX);
        }
    }

    protected EntityInstance constructInstance() {
        return new SoldierMissileInstance();
    }
}
