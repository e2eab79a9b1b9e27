/*
 * Builds the path of the world save's chronocore folder as a string that callers can append folder
 * and file names to.
 */
package dev.calrorio.chronocore.procedures;

import java.io.File;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class GetServerWorldDataLocationProcedure {
	/**
	 * The mod's folder in the world save, ending in a separator. A client world falls back to the
	 * running server.
	 */
	public static String execute(LevelAccessor world) {
		MinecraftServer server = world.getServer() != null ? world.getServer() : ServerLifecycleHooks.getCurrentServer();
		// LevelResource.ROOT is the "." entry, which normalize drops: a save at worlds/a gives
		// worlds/a/chronocore with a trailing separator.
		return server.getWorldPath(LevelResource.ROOT).resolve("chronocore").normalize() + File.separator;
	}
}
