package com.zenteno.inventoryvisualenhancer;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.*;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

// Through the game's joins: onInitializeClient loads the config, class_465 runs the mixin.
class InventoryVisualEnhancerClientTest {
	static final Path FILE = Path.of("config", "inventoryvisualenhancer.json");
	/**
	 * Unclosed JSON that turns the rarity frame off so only indicator and glint pixels remain;
	 * callers close it.
	 */
	static final String NO_FRAME = "{\"enableRarityGlow\":false";
	static final int RED = 0xAAFF5555, GLINT = 0x26AA00FF;

	static void load(String json) throws Exception {
		Files.createDirectories(FILE.getParent());
		// Null deletes the file, so loading must write the defaults back.
		if (json == null) Files.deleteIfExists(FILE);
		else Files.writeString(FILE, json);
		new InventoryVisualEnhancerClient().onInitializeClient();
	}

	// One slot at (1, 1): an EPIC item, none when max is 0; the frame fills 0..17.
	static BufferedImage draw(int count, int max, boolean glint) throws Exception {
		BufferedImage image = new BufferedImage(18, 18, BufferedImage.TYPE_INT_ARGB);
		class_1799 stack = max == 0 ? null : new class_1799(class_1814.EPIC, count, max, glint);
		new class_465().method_2385(new class_332(image), new class_1735(stack, 1, 1));
		return image;
	}

	static Set<Integer> columns(BufferedImage image, int color) {
		Set<Integer> columns = new TreeSet<>();
		for (int x = 0; x < 18; x++)
			for (int y = 0; y < 18; y++)
				if (image.getRGB(x, y) == color) columns.add(x);
		return columns;
	}

	static boolean blank(BufferedImage image) {
		return Arrays.stream(image.getRGB(0, 0, 18, 18, null, 0, 18)).allMatch(pixel -> pixel == 0);
	}

	@Test
	void malformedEmptyOrMissingFileGivesDefaults() throws Exception {
		// Truncated, empty, wrongly typed and missing files must each fall back to 0.5.
		for (String json : new String[] {"{", "", "{\"glowIntensity\":\"high\"}", null}) {
			load(json);
			assertEquals(0.5f, InventoryVisualEnhancerClient.config.glowIntensity, json);
		}
		assertTrue(Files.readString(FILE).contains("\"glowIntensity\": 0.5"));
	}

	@Test
	void rarityFrameHasRarityColourAtGlowIntensity() throws Exception {
		load("{}");
		// Alpha 0x80 is 0.5 of 255, over the EPIC colour 0xFF55FF.
		assertEquals(0x80FF55FF, draw(1, 1, false).getRGB(0, 0));
		load(NO_FRAME + "}");
		assertEquals(0, draw(1, 1, false).getRGB(0, 0));
	}

	@Test
	void ringFillsClockwiseFromTopLeft() throws Exception {
		load(NO_FRAME + "}");
		// At 40 of 64: top and right full, bottom only its right half, left only the shared top
		// corner.
		BufferedImage image = draw(40, 64, false);
		for (int i = 0; i < 16; i++) {
			assertEquals(RED, image.getRGB(1 + i, 1));
			assertEquals(RED, image.getRGB(16, 1 + i));
			assertEquals(i < 8 ? 0 : RED, image.getRGB(1 + i, 16));
			assertEquals(i == 0 ? RED : 0, image.getRGB(1, 1 + i));
		}
	}

	// Also shows that the file's values are used and keys missing from it keep their defaults.
	@Test
	void barIsAsWideAsTheFill() throws Exception {
		load(NO_FRAME + ",\"ringStyle\":\"BAR\"}");
		// 16 of 64 is a quarter of 16 columns: x 1 to 4.
		assertEquals(Set.of(1, 2, 3, 4), columns(draw(16, 64, false), RED));
	}

	@Test
	void cornerIsAStaircaseFromTheBottomRight() throws Exception {
		load(NO_FRAME + ",\"ringStyle\":\"CORNER\"}");
		BufferedImage image = draw(32, 64, false);
		// Half a stack reaches pixel 13 but not 12 on both edges; 8 of 64 still lights the corner.
		assertEquals(List.of(RED, RED, 0, 0), List.of(image.getRGB(16, 13), image.getRGB(13, 16), image.getRGB(16, 12), image.getRGB(12, 16)));
		assertEquals(RED, draw(8, 64, false).getRGB(16, 16));
	}

	@Test
	void fullStackPulsesGreen() throws Exception {
		load(NO_FRAME + "}");
		int color = draw(64, 64, false).getRGB(1, 1);
		assertEquals(0x55FF55, color & 0xFFFFFF);
		assertTrue(color >>> 24 >= 153);
	}

	@Test
	void glintSlidesAcrossGlintingItem() throws Exception {
		load(NO_FRAME + "}");
		Set<Integer> before = columns(draw(1, 1, true), GLINT);
		assertFalse(before.isEmpty());
		// The glint moves with time, so its columns must change.
		Thread.sleep(500);
		assertNotEquals(before, columns(draw(1, 1, true), GLINT));
	}

	@Test
	void nothingIsDrawnWithoutItemIndicatorGlintOrConfig() throws Exception {
		load("{}");
		assertTrue(blank(draw(0, 0, false)));
		load(NO_FRAME + "}");
		assertTrue(blank(draw(1, 1, false)));
		// Null config draws nothing; other tests reload first.
		InventoryVisualEnhancerClient.config = null;
		assertTrue(blank(draw(64, 64, true)));
	}
}
