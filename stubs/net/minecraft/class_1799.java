// Stand-in for Minecraft's ItemStack: getRarity, getCount, getMaxCount and hasGlint are its components.
package net.minecraft;

public record class_1799(class_1814 method_7932, int method_7947, int method_7914, boolean method_7958) {
	// isStackable
	public boolean method_7946() {
		return method_7914 > 1;
	}
}
