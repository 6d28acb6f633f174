/*
 * Client entry point that loads ModConfig once at startup into the static config field, which the
 * slot-drawing mixin reads on every draw.
 */
package com.zenteno.inventoryvisualenhancer;

import net.fabricmc.api.ClientModInitializer;

public class InventoryVisualEnhancerClient implements ClientModInitializer {
	public static ModConfig config;

	@Override
	public void onInitializeClient() {
		config = ModConfig.load();
		InventoryVisualEnhancer.LOGGER.info("Inventory Visual Enhancer Client Initialized");
	}
}
