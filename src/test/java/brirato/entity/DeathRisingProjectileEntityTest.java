/*
 * Drives one DeathRisingProjectileEntity tick by tick and checks its flight decay and lifetime,
 * its client behavior, lodging in and damaging a target, passing its owner, and its saved
 * counters. Each test gets a fresh server world holding only the players standAt places.
 * Projectiles are never added to it, so they move only through tick() and see those players as
 * targets.
 */
package brirato.entity;

import static org.junit.jupiter.api.Assertions.*;

import brirato.DeathRising;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// The projectile is ticked through method_5773 in a stand-in world, as the host ticks it.
class DeathRisingProjectileEntityTest {
    final class_3218 world = new class_3218();

    // Ticks until discarded, at most that often; returns the ticks run
    static int tick(DeathRisingProjectileEntity projectile, int most) {
        int ticks = 0;
        // Stops once the projectile is discarded, so a return of 148 means it was gone after its
        // 148th tick.
        for (; ticks < most && projectile.method_5805(); ticks++) {
            projectile.method_5773();
        }
        return ticks;
    }

    static DeathRisingProjectileEntity flying(class_1937 world, double speed) {
        var projectile = new DeathRisingProjectileEntity(world, 0, 0, 0);
        projectile.method_18799(new class_243(0, 0, speed));
        return projectile;
    }

    class_1657 standAt(double z) {
        var entity = new class_1657(world);
        // A class_1657 box is 0.6 wide and 1.8 tall, so ending within 0.3 of this z counts as a
        // hit.
        entity.method_5814(0, 0, z);
        world.method_8649(entity);
        return entity;
    }

    @Test
    void flightSlowsPassesBlocksAndEnds() {
        var projectile = flying(world, 2);
        tick(projectile, 1);
        projectile.method_7488(new class_239(class_239.class_240.field_1332));
        // After one tick it has moved the full starting 2 blocks and kept 2 × 0.98 = 1.96; the
        // block hit changed neither.
        assertEquals(List.of(true, 2.0, 1.96), List.of(projectile.noGravity, projectile.method_23321(), projectile.method_18798().z()));
        // Too slow at tick 149, with a particle trail until then; a fast one goes past 200 ticks
        assertEquals(List.of(148, 148 * 3), List.of(tick(projectile, 999), world.particles));
        assertEquals(201, tick(flying(world, 10), 999));
    }

    @Test
    void clientSpinsAndChangesNoState() {
        var client = new class_1937(true);
        client.method_8649(new class_1657(client)); // in its path, yet not hit on the client
        var projectile = flying(client, 0.05);
        tick(projectile, 1);
        assertEquals(List.of(20f, 0.05, true), List.of(projectile.method_36454(), projectile.method_18798().z(), projectile.method_5805()));
    }

    @Test
    void lodgesDamagesThriceAndGoes() {
        var target = standAt(4);
        var projectile = flying(world, 2);
        // It hits on the second tick, ending at z 2 + 1.96 = 3.96, within 0.3 of the target, then
        // rests at half the target's height with no damage dealt by tick 20.
        tick(projectile, 20);
        assertEquals(List.of(class_3417.field_14729), world.sounds);
        assertEquals(List.of(class_243.field_1353, target.method_17682() * 0.5, 20f), List.of(projectile.method_18798(), projectile.method_23318(), target.health));
        tick(projectile, 1);
        assertEquals(15, target.health);
        // Two more hits of 5 come within the next 40 ticks, taking health from 15 to 5, and then
        // the projectile is gone.
        assertEquals(List.of(40, 5f), List.of(tick(projectile, 99), target.health));
    }

    @Test
    void passesItsOwnerAndEndsWithItsTarget() {
        var projectile = flying(world, 2);
        projectile.method_7432(standAt(4));
        // The second tick ends inside the owner's box at z 4, yet no hit sound plays.
        tick(projectile, 2);
        assertEquals(List.of(), world.sounds);
        var target = standAt(5.9);
        tick(projectile, 1);
        // With health 0 the target is no longer alive, and the projectile goes on its next tick.
        target.health = 0;
        assertEquals(List.of(1, List.of(class_3417.field_14729)), List.of(tick(projectile, 9), world.sounds));
    }

    static List<Integer> saved(DeathRisingProjectileEntity projectile) {
        var nbt = new class_2487();
        projectile.method_5652(nbt);
        // get() throws on an absent key, so this also checks that all three counters are written.
        return Stream.of("TicksAlive", "AttachmentTicks", "DamageTimer").map(key -> nbt.method_10550(key).get()).toList();
    }

    @Test
    void savesAndLoadsCounters() {
        standAt(4);
        var projectile = flying(world, 2);
        tick(projectile, 25);
        var nbt = new class_2487();
        projectile.method_5652(nbt);
        var type = DeathRising.DEATH_RISING_ENTITY_TYPE;
        var loaded = type.factory().method_5888(type, world);
        loaded.method_5749(nbt);
        assertEquals(List.of(25, 24, 4), saved(loaded));
        assertTrue(loaded.noGravity);
        // A missing key reads as 0; not attached after loading, it is discarded at rest
        loaded.method_5749(new class_2487());
        assertEquals(List.of(List.of(0, 0, 0), 1), List.of(saved(loaded), tick(loaded, 9)));
    }
}
