/*
 * Switches all three tracking options off in the server config and checks that ticking, dying,
 * asking for listings and leaving write no files, while each listing answers with its not-tracked
 * message.
 */
package dev.calrorio.chronocore;

import static org.junit.jupiter.api.Assertions.*;

import dev.calrorio.chronocore.procedures.GetDeathCountProcedure;
import dev.calrorio.chronocore.procedures.GetLastPlayedProcedure;
import dev.calrorio.chronocore.procedures.GetPlaytimeProcedure;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class DisabledTrackingTest {
	@Test
	void trackingTurnedOffInTheConfigWritesNothingAndListingsSaySo() throws Exception {
		Path game = Files.createTempDirectory("chronocore");
		Files.createDirectories(game.resolve("config"));
		// The file is written before the load, so the mod reads these values instead of writing
		// its defaults.
		Files.writeString(game.resolve("config/chronocore-server.toml"), "deathCountEnabled = false\nplaytimeEnabled = false\nlastPlayedEnabled = false\n");
		ModLoader.load(game, Dist.DEDICATED_SERVER);
		// false makes this a multiplayer server, so the missing folder is due to the config and
		// not to singleplayer.
		MinecraftServer server = new MinecraftServer(game.resolve("world"), false);
		ServerPlayer alex = server.join("Alex");
		// Twenty ticks make one full playtime second, which would write a record if playtime were
		// tracked.
		for (int tick = 0; tick < 20; tick++)
			server.tick();
		alex.kill();
		GetDeathCountProcedure.execute(alex.level(), alex);
		GetPlaytimeProcedure.execute(alex.level(), alex);
		GetLastPlayedProcedure.execute(alex.level(), alex);
		server.leave(alex);
		assertFalse(Files.exists(game.resolve("world/chronocore")));
		assertEquals(List.of("§c§oDeaths are not being tracked.§r§r", "§c§oPlaytime isn't tracked.§r§r", "§c§oLast Played tracking isn't enabled.§r§r"), alex.messages.stream().map(Component::getString).toList());
	}
}
