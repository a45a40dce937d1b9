/*
 * A melee item that also launches a DeathRisingProjectileEntity from the attacker, on the server,
 * when it hits an entity. Players get a 40-tick cooldown tied to the stack; while it is active, a
 * hit still deals normal melee damage but fires nothing. Each launch costs one point of
 * durability, charged to the slot chosen from the hand holding the stack. The constructor folds
 * the damage and speed constants into the settings. The tooltip method adds one translated line,
 * plus two literal lines whose durations mirror the projectile's 200- and 60-tick limits.
 */
package brirato.item;

import brirato.DeathRising;
import brirato.entity.DeathRisingProjectileEntity;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

public class DeathRisingItem extends class_1792 {
    // Base attack damage values for when the item is in hand
    private static final float EXTRA_DAMAGE = 3.0f;
    private static final float ATTACK_SPEED = -2.4f;

    /**
     * EXTRA_DAMAGE and ATTACK_SPEED are passed with field_52590 into the settings before the
     * superclass receives them.
     */
    public DeathRisingItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always shows the enchantment glint
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // No right-click functionality
        return class_1269.field_5811;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        class_1937 world = attacker.method_37908();

        // Only fire projectile if player doesn't have cooldown
        if (attacker instanceof class_1657 player) {
            // If this returns true for the stack, the method makes only the normal melee call, so
            // there is no projectile, sound, new cooldown or durability cost.
            if (player.method_7357().method_7904(stack)) {
                // Still allow normal melee damage to apply
                super.method_7873(stack, target, attacker);
                return;
            }
        }

        // Only the server spawns the projectile; on the client the method goes straight to the
        // melee call.
        if (!world.field_9236) {
            // Spawn the projectile
            DeathRisingProjectileEntity projectile = new DeathRisingProjectileEntity(
                    world,
                    attacker
            );

            // Set projectile trajectory - launch forward from attacker's view
            projectile.method_24919(
                    attacker,
                    attacker.method_36455(),
                    attacker.method_36454(),
                    0.0f,
                    2.0f,
                    1.0f
            );

            world.method_8649(projectile);

            // Play shooting sound effect
            world.method_43128(
                    null,
                    attacker.method_23317(), attacker.method_23318(), attacker.method_23321(),
                    class_3417.field_14858,
                    class_3419.field_15248,
                    0.8f, 1.2f
            );

            // Apply 2-second cooldown (40 ticks)
            if (attacker instanceof class_1657 player) {
                // Non-player attackers skip both the cooldown check above and this cooldown, so
                // they fire on every hit.
                player.method_7357().method_62835(stack, 40);
            }

            // Damage item durability
            class_1304 slot = attacker.method_6047() == stack
                    ? class_1304.field_6173
                    : class_1304.field_6171;
            // The slot is chosen by reference comparison with the stack from method_6047: the same
            // object gives field_6173, and anything else gives field_6171.
            stack.method_7970(1, attacker, slot);
        }

        // Still apply normal melee damage
        super.method_7873(stack, target, attacker);
    }

    @Override
    public class_1799 method_7854() {
        // Glint is enabled via method_7886
        return new class_1799(this);
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43471("item." + DeathRising.MOD_ID + ".brirato.tooltip").method_27692(class_124.field_1064));

        // These literal English lines are not translated, and their 10 and 3 seconds must be
        // edited by hand if the projectile's 200- or 60-tick limits change.
        if (type.method_8035()) {
            // Extra details only shown with advanced tooltips
            textConsumer.accept(class_2561.method_43470("Projectile Lifetime: 10 seconds").method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("DOT Duration: 3 seconds").method_27692(class_124.field_1063));

        }
    }
}
