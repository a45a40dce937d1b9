/*
 * A projectile that flies without gravity, slows each tick, and latches onto the first living
 * entity other than its owner that it hits. The server-side tick runs one of two states. While
 * attachedTo is set and alive, it follows that entity, deals 5.0 damage every 20 ticks and removes
 * itself after 60 ticks. Otherwise it decays its velocity and removes itself after 200 ticks or
 * once it is too slow. Hits reach method_7454 through method_7488, which ignores blocks. The three
 * counters are written to and read from the entity's saved data.
 */
package brirato.entity;

import brirato.DeathRising;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class DeathRisingProjectileEntity extends class_3857 {
    /**
     * This counts up on every tick in both states, but the 200-tick lifetime check applies only in
     * the flying branch.
     */
    private int ticksAlive = 0;
    /**
     * This is set only by an entity hit. The attached branch also requires the target to be alive,
     * so a dead target sends the tick back to the flying branch.
     */
    private class_1309 attachedTo = null;
    /**
     * Ticks spent attached; it is reset to zero on each hit, and reaching 60 removes the
     * projectile.
     */
    private int attachmentTicks = 0;
    /**
     * Ticks since the last damage pulse; it is reset after each pulse and on each hit.
     */
    private int damageTimer = 0;

    public DeathRisingProjectileEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
        // The registered entity type builds instances through this constructor via
        // DeathRisingProjectileEntity::new, so it sets no owner or position.
        this.method_5875(true); // No gravity
    }

    public DeathRisingProjectileEntity(class_1937 world, class_1309 owner) {
        super(DeathRising.DEATH_RISING_ENTITY_TYPE, world);
        this.method_7432(owner);
        // The projectile starts at the owner's position, 0.1 below the value method_23320 returns;
        // the item then sets its velocity.
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        this.method_5875(true);
    }

    public DeathRisingProjectileEntity(class_1937 world, double x, double y, double z) {
        super(DeathRising.DEATH_RISING_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
        this.method_5875(true);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8614; // Placeholder visual for rendering
    }

    @Override
    public void method_5773() {
        super.method_5773();
        ticksAlive++;

        // State changes, damage and particles run only where field_9236 is false, and the casts to
        // class_3218 below depend on this.
        if (!this.method_37908().field_9236) {
            if (attachedTo != null && attachedTo.method_5805()) {
                // Attached to an enemy - State 2: Attached
                attachmentTicks++;
                // Both counters start at 0 and rise together, so pulses fire when they reach 20,
                // 40 and 60. The 60-tick check comes after the damage block, so the third pulse
                // lands before removal, giving 3 × 5.0 = 15 damage in all.
                damageTimer++;

                // Deal damage over time (every 20 ticks = 1 second, for 3 seconds total)
                if (damageTimer >= 20) {
                    // The damage source names this projectile as the direct cause and the value of
                    // method_24921 as the attacker.
                    class_1282 damageSource = this.method_37908().method_48963().method_48797(
                            class_8111.field_42349,
                            this,
                            this.method_24921()
                    );
                    attachedTo.method_64397((class_3218) this.method_37908(), damageSource, 5.0f);

                    // Play damage sound
                    this.method_37908().method_43128(
                            null,
                            attachedTo.method_23317(), attachedTo.method_23318(), attachedTo.method_23321(),
                            class_3417.field_15149,
                            class_3419.field_15251,
                            0.6f, 1.5f
                    );

                    // Resetting to zero keeps the pulses exactly 20 ticks apart.
                    damageTimer = 0;
                }

                // Stop attaching after 3 seconds (60 ticks)
                if (attachmentTicks >= 60) {
                    // The projectile is removed rather than sent back to flight, so it never moves
                    // on to another target.
                    this.method_31472();
                    return;
                }

                // Follow the attached entity
                this.method_5814(
                        attachedTo.method_23317(),
                        attachedTo.method_23318() + attachedTo.method_17682() * 0.5,
                        attachedTo.method_23321()
                );
                // Velocity is cleared every tick so that no leftover motion carries the projectile
                // away from the point just set at half the target's method_17682 above its base.
                this.method_18799(class_243.field_1353);
            } else {
                // State 1: Projectile - Missed or traveling
                // Gradually slow down (no gravity)
                class_243 velocity = this.method_18798();
                double slowdownFactor = 0.98;
                // Multiplying by 0.98 shrinks velocity geometrically: after 100 ticks about
                // 0.98^100 ≈ 0.13 of the launch value remains.
                this.method_18799(velocity.method_1021(slowdownFactor));

                // Despawn if out of life or too slow
                if (ticksAlive > 200 || this.method_18798().method_1027() < 0.01) {
                    // The projectile is removed once ticksAlive passes 200 (ten seconds at 20
                    // ticks each, as the item's tooltip says) or once method_1027 of the slowed
                    // velocity drops below 0.01. Returning here also skips the particle trail.
                    this.method_31472();
                    return;
                }
            }

            // Particle trail
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_65096(
                        class_2398.field_23114,
                        this.method_23317(), this.method_23318(), this.method_23321(),
                        3, 0.2, 0.2, 0.2, 0.02
                );
            }
        }

        // Spin on the client side for visual effect
        if (this.method_37908().field_9236) {
            this.method_36456(this.method_36454() + 20.0f);
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Entity hits are handled only on the server, so attachment state exists only there.
        if (this.method_37908().field_9236) return;

        // Non-living entities pass through with no effect, and a hit on the owner returns without
        // attaching.
        if (entityHitResult.method_17782() instanceof class_1309 target) {
            // Don't hit the owner
            if (target == this.method_24921()) return;

            // Transition to State 2: Attached
            attachedTo = target;
            // Both counters restart, so a new hit gets the full 60 ticks and its first pulse 20
            // ticks later.
            attachmentTicks = 0;
            damageTimer = 0;

            // Stop the projectile
            this.method_18799(class_243.field_1353);

            // Play attachment sound
            this.method_37908().method_43128(
                    null,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14729,
                    class_3419.field_15251,
                    0.8f, 1.0f
            );
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Only results of type field_1331 are cast to class_3966 and forwarded; any other type
        // does nothing.
        if (hitResult.method_17783() == class_239.class_240.field_1331) {
            this.method_7454((class_3966) hitResult);
        }
        // Blocks are ignored - projectile passes through
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // These keys must match the ones read in method_5749.
        nbt.method_10569("TicksAlive", ticksAlive);
        nbt.method_10569("AttachmentTicks", attachmentTicks);
        nbt.method_10569("DamageTimer", damageTimer);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Missing keys default to 0, so data saved without them starts the counters fresh.
        this.ticksAlive = nbt.method_10550("TicksAlive").orElse(0);
        this.attachmentTicks = nbt.method_10550("AttachmentTicks").orElse(0);
        this.damageTimer = nbt.method_10550("DamageTimer").orElse(0);
    }
}
