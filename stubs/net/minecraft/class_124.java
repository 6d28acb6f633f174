// Stand-in for Minecraft's Formatting: the colours of the four rarities.
package net.minecraft;

public enum class_124 {
	WHITE(0xFFFFFF), YELLOW(0xFFFF55), AQUA(0x55FFFF), LIGHT_PURPLE(0xFF55FF);

	private final Integer colorValue;

	class_124(Integer colorValue) {
		this.colorValue = colorValue;
	}

	public Integer method_532() {
		return colorValue;
	}
}
