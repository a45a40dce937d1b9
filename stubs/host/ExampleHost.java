// Example host: plays Minecraft with Fabric Loader's part; every result printed is the mod's.
package host;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.*;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        var mod = read("/fabric.mod.json", JsonObject.class);
        Map<?, ?> lang = read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class);
        var entrypoints = mod.getAsJsonObject("entrypoints");
        // Only a class name with a public no-argument constructor works here; Fabric Loader also
        // accepts Class::method and Class::field references and adapter objects.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here; Fabric Loader runs them only on the physical client.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        // Takes the first registered item; in the game the item registry would begin with the
        // game's own items.
        var item = class_7923.field_41178.entries.values().iterator().next();
        var id = item.settings.key.value();
        var tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(tab));
        var renderer = EntityRendererRegistry.FACTORIES.get(class_7923.field_41177.entries.values().iterator().next()).method_32166(new class_5617.class_5618());
        System.out.println("Item " + id + "; creative tab gets " + tab.items.stream().map(entry -> entry.settings.key.value()).toList() + "; projectile renderer " + renderer.getClass().getSimpleName());

        // The item's name and lines, then the callbacks', in English
        for (String view : List.of("Tooltip", "Tooltip, Shift held", "Advanced tooltip")) {
            class_437.shiftDown = view.contains("Shift");
            class_1836 type = () -> view.startsWith("Advanced");
            var lines = new ArrayList<class_2561>();
            item.method_67187(item.method_7854(), null, null, lines::add, type);
            ItemTooltipCallback.EVENT.listeners.forEach(callback -> callback.getTooltip(item.method_7854(), null, type, lines));
            System.out.println(view + ": " + lang.get("item." + id.namespace() + "." + id.path()));
            lines.forEach(line -> System.out.println("  " + (line.key == null ? line.string : lang.get(line.key)) + " " + line.formatting));
        }

        // A player hits a target standing 4 blocks ahead in its look direction (+z)
        var world = new class_3218();
        var player = new class_1657(world);
        var target = new class_1657(world);
        target.method_5814(0, 0, 4);
        world.method_8649(player);
        world.method_8649(target);
        var stack = player.mainHandStack = item.method_7854();
        item.method_7873(stack, target, player);
        var projectile = world.entities.get(2);
        float health = 0;
        for (int tick = 0; projectile.method_5805(); tick++) {
            if (tick > 0) {
                world.entities.forEach(class_1297::method_5773);
            }
            if (!world.sounds.isEmpty() || health != target.health) {
                System.out.println("Tick " + tick + ": sounds " + world.sounds + ", target health " + target.health + ", cooldown runs: " + player.method_7357().method_7904(stack) + ", stack wear " + stack.damage + (projectile.method_5805() ? "" : ", projectile gone"));
            }
            health = target.health;
            world.sounds.clear();
        }
    }

    private static <T> T read(String resource, Class<T> type) {
        return new Gson().fromJson(new InputStreamReader(ExampleHost.class.getResourceAsStream(resource)), type);
    }
}
