/*
 * Registers the client-side parts of the projectile and the item: a renderer for the projectile
 * entity type, and extra tooltip lines for the item. The tooltip callback runs for every item
 * stack. It first keeps only the mod's item, then shows either a four-line detail block or a
 * one-line hint, depending on whether Shift is held. These lines are added alongside the ones the
 * item writes in its own tooltip method.
 */
package brirato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class DeathRisingClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Register the entity renderer for the projectile
		EntityRendererRegistry.register(
				DeathRising.DEATH_RISING_ENTITY_TYPE,
				class_953::new
		);

		// Add tooltip hints
		ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
			// Every rendered stack reaches this callback, so stacks of other items leave the list
			// unchanged.
			if (itemStack.method_31574(DeathRising.DEATH_RISING_ITEM)) {
				// This is checked each time the tooltip is built, so the list switches as Shift is
				// pressed or released while hovering. Every key is concatenated from MOD_ID, so
				// changing the mod id changes all of them.
				if (class_437.method_25442()) {
					// Show detailed tooltips when holding Shift
					list.add(class_2561.method_43471("item." + DeathRising.MOD_ID + ".brirato.tooltip.damage")
							.method_27692(class_124.field_1061));
					list.add(class_2561.method_43471("item." + DeathRising.MOD_ID + ".brirato.tooltip.projectile")
							.method_27692(class_124.field_1078));
					list.add(class_2561.method_43471("item." + DeathRising.MOD_ID + ".brirato.tooltip.lodging")
							.method_27692(class_124.field_1079));
					list.add(class_2561.method_43471("item." + DeathRising.MOD_ID + ".brirato.tooltip.cooldown")
							.method_27692(class_124.field_1080));
				} else {
					// Show hint to hold Shift
					list.add(class_2561.method_43471("tooltip." + DeathRising.MOD_ID + ".hold_shift")
							.method_27695(class_124.field_1054, class_124.field_1056));
				}
			}
		});

		DeathRising.LOGGER.info("Death Rising Mod Client Initializer loaded.");
	}
}
