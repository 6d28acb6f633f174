// Stand-in for Minecraft's DrawContext: fill writes its ARGB value straight into an image, unblended.
package net.minecraft;

import java.awt.image.BufferedImage;

public class class_332 {
	private final BufferedImage image;
	private final class_4587 matrices = new class_4587();

	public class_332(BufferedImage image) {
		this.image = image;
	}

	public class_4587 method_51448() {
		return matrices;
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		for (int x = Math.max(x1, 0); x < Math.min(x2, image.getWidth()); x++)
			for (int y = Math.max(y1, 0); y < Math.min(y2, image.getHeight()); y++)
				image.setRGB(x, y, color);
	}
}
