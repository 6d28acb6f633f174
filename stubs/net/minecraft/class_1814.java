// Stand-in for Minecraft's Rarity.
package net.minecraft;

public enum class_1814 {
	COMMON(class_124.WHITE), UNCOMMON(class_124.YELLOW), RARE(class_124.AQUA), EPIC(class_124.LIGHT_PURPLE);

	private final class_124 formatting;

	class_1814(class_124 formatting) {
		this.formatting = formatting;
	}

	public class_124 method_58413() {
		return formatting;
	}
}
