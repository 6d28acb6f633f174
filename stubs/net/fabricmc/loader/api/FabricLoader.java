// Stand-in for Fabric Loader: the game directory is the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return new FabricLoader() {};
	}

	default Path getConfigDir() {
		return Path.of("config");
	}
}
