/*
 * Configures a stationary grenade-throwing unit and its exploding grenade projectile, each held as
 * one shared type instance in a static field. Unit instances pass their frame window, projectile
 * type and recharge count to the inherited shooter_movements every tick. Each grenade instance
 * moves until bullet_movement returns true, then plays the shared explosion animation frame by
 * frame and removes itself from the engine. Direct and splash damage are both 200, with splash
 * spread over 1.9 cells.
 */
package com.brivitra.hva.Engine.types;

import com.brivitra.hva.Engine.EntityInstance;
import com.brivitra.hva.Engine.EntityType;
import com.brivitra.hva.Engine.GameEngine;
import com.brivitra.hva.Engine.HelperMethods;
import com.ixmetro.framework.Ui.EpicAnimationSequence;
import com.ixmetro.framework.Ui.EpicBitmap;

public class SoldierGrenadierType extends EntityType {
    private static final int BULLET_RECHARGE_TIX = 90;

    public static SoldierGrenadierType type = new SoldierGrenadierType();
    public static GrenadeBulletType bullet_type = new GrenadeBulletType();

    /**
     * Frame 0 is idle, firing frames 1 to 9 cover the rest of the 10-frame sequence, and the
     * grenade is released at frame 6.
     */
    private static final int FRAME_BULLET_INSERT_FRAME = 6;
    private static final int FRAME_READY_FRAME = 0;
    private static final int FRAME_FIRST_FIRING_FRAME = 1;
    private static final int FRAME_LAST_FIRING_FRAME = 9;

    public static class GrenadeBulletType extends EntityType {
        private static final int DAMAGE = 200;
        private static final int BULLET_SPEED = 2;
        /**
         * Explosion frame count at which the grenade entity is removed.
         */
        private static final int FRAME_EXPLOSION_LAST = 8;

        private GrenadeBulletType() {
            super();
            flags_initialize_bullet_defaults();
            this.type_icon = EpicBitmap.loadBitmapByName("a_10008_000");
            this.type_animation_frames = new EpicAnimationSequence("a_10008_000", 1);
            this.type_hitPoints = -1;
            this.type_damage = DAMAGE;
            this.type_splash_damage = DAMAGE;
            this.type_damage_radius = HelperMethods.cell2tix(1.9);
            this.type_speed = HelperMethods.cell2tix(BULLET_SPEED) / 10;
            // The grenade sprite is a third of a cell on each side, converted to ticks.
            this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(0.333);
            this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(0.333);
            // Shifts the sprite left by half its width: a width of 32 gives 32*-16/32 = -16, which
            // centres it on its position.
            this.type_animation_frames.type_render_x_offset = this.type_animation_frames.type_render_width_scale * -16 / 32;
            this.type_animation_frames.type_render_y_offset = 0;
            this.type_is_missile = true;
            // Half a cell in ticks, stored on the projectile type itself rather than derived from
            // its sprite.
            this.bullet_insert_offset = HelperMethods.cell2tix(0.5);
        }

        protected EntityInstance constructInstance() {
            return new GrenadeInstance();
        }

        private static class GrenadeInstance extends EntityInstance {
            public GrenadeInstance() {
                // Binds each grenade to the shared bullet_type, which is already assigned by the
                // time instances are built.
                super(SoldierGrenadierType.bullet_type);
            }

            public static final int STATE_MOVING = 1;
            public static final int STATE_EXPLODING = 2;

            /**
             * Hides any inherited field of the same name, so tick switches only on the moving and
             * exploding values.
             */
            int state = STATE_MOVING;

            @Override
            public void tick() {
                switch (state) {
                    case STATE_MOVING:
                        // Once bullet_movement returns true, the grenade swaps to the explosion
                        // sequence at frame 0, and advanceAnimation still runs once on that same
                        // tick.
                        if (this.bullet_movement()) {
                            state = STATE_EXPLODING;
                            this.overrideAnimationSequence = CommonAnimations.explosion_animation;
                            this.animationFrame = 0;
                        }
                        advanceAnimation();
                        break;
                    case STATE_EXPLODING:
                        // Each tick advances the explosion by one frame, and the grenade is
                        // removed on the tick the counter equals FRAME_EXPLOSION_LAST.
                        animationFrame++;
                        if (animationFrame == FRAME_EXPLOSION_LAST) {
                            GameEngine.removeEntity(this);
                        }
                        break;
                }
            }
        }
    }

    private SoldierGrenadierType() {
        this.flags_initialize_human_defaults();
        this.type_icon = EpicBitmap.loadBitmapByName("unit_icon_grenade");
        this.type_animation_frames = new EpicAnimationSequence("a_00008_000", 10);
        this.type_hitPoints = 150;
        this.type_speed = 0;
        this.type_cost = 100;
        this.type_attack_range = 3;
        this.type_backoff = 150;
        this.type_animation_frames.type_render_width_scale = HelperMethods.cell2tix(1);
        this.type_animation_frames.type_render_height_scale = HelperMethods.cell2tix(1.333);
        this.type_animation_frames.type_render_x_offset = 0;
        this.type_animation_frames.type_render_y_offset = -25;
        this.type_name = "Grenadier";
        this.type_description = "This soldier's grenades damage all aliens within its reach.";
        this.type_damage = 200;
        // Zero x offset plus 63/73 of the width: a width of 146 gives 0 + 126 = 126.
        this.bullet_insert_offset = this.type_animation_frames.type_render_x_offset + this.type_animation_frames.type_render_width_scale * 63 / 73;
    }

    static class SoldierGrenadierInstance extends EntityInstance {
        int rechargeTicks;
        private SoldierGrenadierInstance() {
            super(SoldierGrenadierType.type);
            animationFrame = 0;
            state = STATE_READY;
        }

        @Override
        public void tick() {
            shooter_movements(FRAME_READY_FRAME, FRAME_FIRST_FIRING_FRAME, FRAME_BULLET_INSERT_FRAME, FRAME_LAST_FIRING_FRAME, SoldierGrenadierType.bullet_type, BULLET_RECHARGE_TIX);
        }
    }

    protected EntityInstance constructInstance() {
        return new SoldierGrenadierInstance();
    }
}
