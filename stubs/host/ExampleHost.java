// Example host: plays Minecraft with Fabric Loader. It loads the mod through fabric.mod.json, then
// builds tooltips and plays one melee hit as the game would; every result printed is the mod's.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("/fabric.mod.json", JsonObject.class);
        Map<String, String> lang = read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class);
        for (String side : List.of("main", "client")) {
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                if (side.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }

        class_1792 item = class_7923.field_41178.entries.values().iterator().next();
        class_2960 id = item.settings.key.value();
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(tab));
        class_1299<?> projectileType = class_7923.field_41177.entries.values().iterator().next();
        Object renderer = EntityRendererRegistry.FACTORIES.get(projectileType).method_32166(new class_5617.class_5618());
        System.out.println("Item " + id + "; creative tab gets " + tab.items.stream().map(entry -> entry.settings.key.value()).toList() + "; projectile renderer " + renderer.getClass().getSimpleName());

        // The item's name and lines, then the tooltip callbacks' lines, translated through en_us.json
        for (String view : List.of("Tooltip", "Tooltip, Shift held", "Advanced tooltip")) {
            class_437.shiftDown = view.contains("Shift");
            class_1836 type = () -> view.startsWith("Advanced");
            class_1799 stack = item.method_7854();
            List<class_2561> lines = new ArrayList<>();
            item.method_67187(stack, new class_1792.class_9635(), new class_10712(), lines::add, type);
            ItemTooltipCallback.EVENT.listeners.forEach(callback -> callback.getTooltip(stack, new class_1792.class_9635(), type, lines));
            System.out.println(view + ": " + lang.get("item." + id.namespace() + "." + id.path()));
            lines.forEach(line -> System.out.println("  " + (line.key == null ? line.string : lang.get(line.key)) + " " + line.formatting));
        }

        // A player hits a target standing 4 blocks ahead in its look direction (+z)
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        class_1657 target = new class_1657(world);
        target.method_5814(0, 0, 4);
        world.method_8649(player);
        world.method_8649(target);
        class_1799 stack = player.mainHandStack = item.method_7854();
        item.method_7873(stack, target, player);
        System.out.println("Hit: sounds " + world.sounds + ", cooldown runs: " + player.method_7357().method_7904(stack) + ", target health " + target.health);
        class_1297 projectile = world.entities.get(2);
        for (int tick = 1; projectile.method_5805(); tick++) {
            world.sounds.clear();
            float health = target.health;
            for (class_1297 entity : List.copyOf(world.entities)) {
                entity.method_5773();
            }
            world.entities.removeIf(entity -> !entity.method_5805());
            if (!world.sounds.isEmpty() || health != target.health || !projectile.method_5805()) {
                System.out.println("Tick " + tick + ": sounds " + world.sounds + ", target health " + target.health + (projectile.method_5805() ? "" : ", projectile gone"));
            }
        }
        System.out.println("Cooldown runs: " + player.method_7357().method_7904(stack) + ", stack wear " + stack.damage + " of " + item.settings.durability);
    }

    private static <T> T read(String resource, Class<T> type) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream(resource), "UTF-8")) {
            return new Gson().fromJson(reader, type);
        }
    }
}
