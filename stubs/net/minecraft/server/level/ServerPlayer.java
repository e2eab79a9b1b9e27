// Stand-in for Minecraft 1.21.1's ServerPlayer, with the copy of it that its client holds.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Player client;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		this.client = new Player(new ClientLevel(), name);
	}
}
