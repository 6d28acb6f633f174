package com.zenteno.inventoryvisualenhancer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ModConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	public boolean enableRarityGlow = true;
	public boolean enableStackRings = true;
	public boolean enableEnchantedAnimations = true;
	// Alpha of the rarity frame, 0..1.
	public float glowIntensity = 0.5f;
	// RING, BAR or CORNER.
	public String ringStyle = "RING";

	// Keys missing from the file keep their defaults; with no file, the defaults are written there.
	public static ModConfig load() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(InventoryVisualEnhancer.MOD_ID + ".json");
		try {
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				Files.writeString(file, GSON.toJson(new ModConfig()));
			}
			ModConfig config = GSON.fromJson(Files.readString(file), ModConfig.class);
			if (config != null) return config;
			InventoryVisualEnhancer.LOGGER.warn("{} is empty, using the defaults", file);
		} catch (IOException | RuntimeException e) {
			InventoryVisualEnhancer.LOGGER.warn("Could not load {}, using the defaults", file, e);
		}
		return new ModConfig();
	}
}
