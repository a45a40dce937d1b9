/*
 * Runs the mod's main and client initializers once, then checks what they registered and how the
 * item behaves: settings, registry entries, the creative-tab entry, the renderer, tooltip lines,
 * glint, use result and melee hits. The tests share static registries, event listener lists, the
 * item field and the class_437.shiftDown flag that tooltip() sets. tooltip() turns each line into
 * one string, so a single list comparison covers text, translation and formatting.
 */
package brirato;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

// The entrypoints are called as the example host calls them.
class DeathRisingTest {
    static class_1792 item;
    /**
     * Loaded once when the class loads; if the language file is missing, getResourceAsStream
     * returns null, class setup fails, and so does every test.
     */
    static final Map<?, ?> ENGLISH = new Gson().fromJson(new InputStreamReader(DeathRisingTest.class.getResourceAsStream("/assets/death-rising-6g7nhvvj/lang/en_us.json")), Map.class);

    @BeforeAll
    static void load() {
        new DeathRising().onInitialize();
        new DeathRisingClient().onInitializeClient();
        item = DeathRising.DEATH_RISING_ITEM;
    }

    // The item's own lines, then the callback's: string or key (if translated), and formatting
    static List<String> tooltip(class_1792 of, boolean shift, boolean advanced) {
        class_437.shiftDown = shift;
        List<class_2561> lines = new ArrayList<>();
        of.method_67187(null, null, null, lines::add, () -> advanced);
        ItemTooltipCallback.EVENT.listeners.get(0).getTooltip(new class_1799(of), null, () -> advanced, lines);
        // Example: a key found in the English file, formatted field_1054 then field_1056, becomes
        // key[field_1054, field_1056]; a key not in the file becomes "untranslated key[...]", so
        // the failing assertion names it; a literal line keeps its string.
        return lines.stream().map(line -> (line.key == null ? line.string : ENGLISH.containsKey(line.key) ? line.key : "untranslated " + line.key) + line.formatting).toList();
    }

    @Test
    void modLoads() {
        var settings = item.settings;
        assertEquals(List.of("death-rising-6g7nhvvj:death_rising_6g7nhvvj", item, 1, 250, 3f, -2.4f), List.of(settings.key.value().toString(), class_7923.field_41178.entries.get(settings.key), settings.maxCount, settings.durability, settings.attackDamage, settings.attackSpeed));
        var type = class_7923.field_41177.entries.get(DeathRising.DEATH_RISING_ENTITY_TYPE_KEY);
        // The expected type reuses the registered factory, so the record comparison checks only
        // spawn group, the 0.5 by 0.5 size, tracking range 8 and update rate 10.
        assertEquals(new class_1299<>(type.factory(), class_1311.field_17715, new class_4048(0.5f, 0.5f), 8, 10), type);
        var tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.get(0).modifyEntries(tab);
        assertEquals(List.of(item), tab.items);
    }

    @Test
    void clientLoads() {
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(DeathRising.DEATH_RISING_ENTITY_TYPE).method_32166(null));
    }

    @Test
    void hoverTooltipFollowsShift() {
        var key = "item.death-rising-6g7nhvvj.brirato.tooltip";
        assertEquals(List.of(key + "[field_1064]", key + ".damage[field_1061]", key + ".projectile[field_1078]", key + ".lodging[field_1079]", key + ".cooldown[field_1080]"), tooltip(item, true, false));
        assertEquals(List.of(key + "[field_1064]", "tooltip.death-rising-6g7nhvvj.hold_shift[field_1054, field_1056]"), tooltip(item, false, false));
        assertEquals(List.of(), tooltip(class_1802.field_8614, true, false));
    }

    @Test
    void itemTooltipIsTranslated() {
        assertEquals(List.of("Projectile Lifetime: 10 seconds[field_1063]", "DOT Duration: 3 seconds[field_1063]"), tooltip(item, false, true).subList(1, 3));
        assertTrue(ENGLISH.containsKey("item.death-rising-6g7nhvvj.death_rising_6g7nhvvj"));
    }

    @Test
    void itemGlintsAndRightClickPasses() {
        assertTrue(item.method_7886(item.method_7854()));
        assertEquals(class_1269.field_5811, item.method_7836(null, null, null));
    }

    @Test
    void meleeHitFiresThenCoolsDown() {
        var world = new class_3218();
        var player = new class_1657(world);
        // In class_3857.method_24919, yaw 90 gives a look x of -sin 90° = -1, so the asserted x
        // velocity of -2.0 matches a speed of 2 along that look.
        player.method_36456(90); // looks along -x
        var stack = player.mainHandStack = item.method_7854();
        // Only the first of these hits fires: the others fall in its 40-tick cooldown
        for (int tick = 0; tick < 40; tick++) {
            item.method_7873(stack, player, player);
            // Each player tick adds one to its cooldown clock: a 40-tick cooldown set at clock 0
            // ends at 40, so hits at clocks 1 to 39 are refused and the hit after the loop, at
            // clock 40, fires.
            player.method_5773();
        }
        var projectile = (class_3857) world.entities.get(0);
        // The player is never added to the world, so world.entities holds only projectiles; eye
        // height is 1.8 × 0.85 = 1.53, so y is 1.43.
        assertEquals(List.of(player, player.method_23320() - 0.1, -2.0, 1, 1), List.of(projectile.method_24921(), projectile.method_23318(), projectile.method_18798().x(), world.entities.size(), stack.damage));
        assertEquals(List.of(class_3417.field_14858), world.sounds);
        item.method_7873(stack, player, player);
        assertEquals(List.of(2, 2), List.of(world.entities.size(), stack.damage));
    }

    @Test
    void clientHitSpawnsNothingAndMobsHaveNoCooldown() {
        var client = new class_1937(true);
        item.method_7873(item.method_7854(), null, new class_1657(client));
        assertEquals(List.of(), client.entities);
        var world = new class_3218();
        // A class_1309 that is not a class_1657 has no method_7357 cooldown manager, so both hits
        // fire and each wears the stack by one.
        var mob = new class_1309(class_1299.field_6097, world);
        item.method_7873(mob.mainHandStack = item.method_7854(), null, mob);
        item.method_7873(mob.mainHandStack, null, mob);
        assertEquals(List.of(2, 2), List.of(world.entities.size(), mob.mainHandStack.damage));
    }
}
