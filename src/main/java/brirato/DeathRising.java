package brirato;

import brirato.entity.DeathRisingProjectileEntity;
import brirato.item.DeathRisingItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The entity type is registered when this class loads, before onInitialize runs; DEATH_RISING_ITEM
 * stays null until onInitialize assigns it.
 */
public class DeathRising implements ModInitializer {
	public static final String MOD_ID = "death-rising-6g7nhvvj";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The item of the mod
	public static class_1792 DEATH_RISING_ITEM;

	// Entity Type Key
	public static final class_5321<class_1299<?>> DEATH_RISING_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_"))
	);

	// The projectile entity type
	public static final class_1299<DeathRisingProjectileEntity> DEATH_RISING_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			DEATH_RISING_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<DeathRisingProjectileEntity>create(class_1311.field_17715, DeathRisingProjectileEntity::new)
					.dimensions(class_4048.method_18385(0.5f, 0.5f))
					.trackRangeBlocks(8)
					.trackedUpdateRate(10)
					.build(DEATH_RISING_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		LOGGER.info("Initializing Death Rising Mod!");

		// Register the item
		final class_2960 itemId = class_2960.method_60655(MOD_ID, MOD_ID.replace("-", "_"));
		final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// The key and max count 1 are set here and then again inside registerItem and the factory,
		// so a change to one place must be made in all three.
		DEATH_RISING_ITEM = registerItem(
				itemKey,
				settings -> new DeathRisingItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1)
		);

		// Add to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// This lambda reads the static field when the event fires, so it must not fire before
			// the assignment above.
			entries.method_45421(DEATH_RISING_ITEM);
		});

		LOGGER.info("Death Rising Mod initialized successfully!");
	}

	/**
	 * The key is applied to the settings before the factory runs, so the item is built from
	 * settings that already carry it.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// Create the item instance from the settings with the registry key
		T item = factory.apply(settings.method_63686(key));

		// Register the item and return it
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
