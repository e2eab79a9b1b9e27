// Stand-in for NeoForge 21.1's ModContainer: a loaded mod and its config files in the game's config/ folder.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public class ModContainer {
	private final String modId;
	private final Path configFolder;

	public ModContainer(String modId, Path configFolder) {
		this.modId = modId;
		this.configFolder = configFolder;
	}

	public String getModId() {
		return modId;
	}

	public void registerConfig(ModConfig.Type type, IConfigSpec configSpec, String fileName) {
		if (configSpec.isEmpty())
			return;
		// Every type, SERVER too, is loaded at once from config/, while the game loads server
		// configs per world.
		configFolder.toFile().mkdirs();
		CommentedFileConfig config = CommentedFileConfig.builder(configFolder.resolve(fileName)).sync().build();
		config.load();
		configSpec.acceptConfig(config);
		config.save();
	}
}
