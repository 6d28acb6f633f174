// Stand-in for Minecraft's HandledScreen: drawSlot (method_2385) runs the TAIL injectors of the mixin configs in fabric.mod.json.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_465 {
	private final Map<Method, Object> injectors = new LinkedHashMap<>();

	public class_465() throws IOException, ReflectiveOperationException {
		for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
			JsonObject mixins = json(config.getAsString());
			for (JsonElement name : mixins.getAsJsonArray("client")) {
				Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
				for (Method method : mixin.getDeclaredMethods()) {
					Inject inject = method.getAnnotation(Inject.class);
					if (inject != null && List.of(inject.method()).contains("method_2385") && inject.at()[0].value().equals("TAIL")) {
						method.setAccessible(true);
						injectors.put(method, mixin.getDeclaredConstructor().newInstance());
					}
				}
			}
		}
	}

	// Also read by the stand-in start.
	public static JsonObject json(String resource) throws IOException {
		try (Reader reader = new InputStreamReader(class_465.class.getResourceAsStream("/" + resource))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	/**
	 * Draws nothing itself, unlike the game's drawSlot, which renders the slot's item and count;
	 * here only the collected mixin injectors draw.
	 */
	public void method_2385(class_332 context, class_1735 slot) throws ReflectiveOperationException {
		for (Map.Entry<Method, Object> injector : injectors.entrySet())
			injector.getKey().invoke(injector.getValue(), context, slot, new CallbackInfo("method_2385", false));
	}
}
