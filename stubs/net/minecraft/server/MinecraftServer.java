// Stand-in for Minecraft 1.21.1's server: a world folder, one level, players joining, ticking, leaving.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Path worldFolder;
	private final boolean singleplayer;
	private final ServerLevel overworld = new ServerLevel(this);

	public MinecraftServer(Path worldFolder, boolean singleplayer) {
		this.worldFolder = worldFolder;
		this.singleplayer = singleplayer;
		ServerLifecycleHooks.handleServerAboutToStart(this);
	}

	public boolean isSingleplayer() {
		return singleplayer;
	}

	public Path getWorldPath(LevelResource resource) {
		return worldFolder.resolve(resource.id());
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public ServerPlayer join(String name) {
		ServerPlayer player = new ServerPlayer(overworld, name);
		overworld.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void leave(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		overworld.entities.remove(player);
	}

	public void tick() {
		// The Post event fires before entities tick here; in Minecraft a Pre event comes first and
		// Post follows the level tick, after entities have ticked.
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(overworld));
		for (Entity entity : new ArrayList<>(overworld.entities))
			entity.tick();
	}
}
