// Stand-in for the game's start under Fabric Loader: runs the client entrypoint, then draws a slot per
// argument (RARITY:count/max, :glint for a glint) into slots.png.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		for (JsonElement entrypoint : class_465.json("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		BufferedImage image = new BufferedImage(18 * args.length, 18, BufferedImage.TYPE_INT_ARGB);
		class_332 context = new class_332(image);
		class_465 screen = new class_465();
		for (int i = 0; i < args.length; i++) {
			String[] item = args[i].split("[:/]");
			class_1799 stack = new class_1799(class_1814.valueOf(item[0]), Integer.parseInt(item[1]), Integer.parseInt(item[2]), args[i].endsWith(":glint"));
			screen.method_2385(context, new class_1735(stack, 18 * i + 1, 1));
		}
		ImageIO.write(image, "png", new File("slots.png"));
	}
}
