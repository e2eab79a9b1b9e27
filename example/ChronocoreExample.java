/*
 * Drives a fixed sequence on one world folder: two players join, 100 server ticks pass, Steve is
 * killed, and then each player goes through the death-count, playtime and last-played procedures
 * in that order. Only after both have left are the world's files and each player's message list
 * printed.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import dev.calrorio.chronocore.procedures.GetDeathCountProcedure;
import dev.calrorio.chronocore.procedures.GetLastPlayedProcedure;
import dev.calrorio.chronocore.procedures.GetPlaytimeProcedure;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * The host's part: loads the mod through the stand-in, runs a multiplayer world in the folder given
 * on the command line, and prints what the mod wrote and told the players.
 */
public class ChronocoreExample {
	public static void main(String[] args) throws Exception {
		// Only args[0] is read; with no arguments the world folder is example-world, resolved
		// against the working directory.
		Path world = Path.of(args.length > 0 ? args[0] : "example-world");
		ModLoader.load(world, Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer(world, false);
		ServerPlayer alex = server.join("Alex");
		ServerPlayer steve = server.join("Steve");
		// Both players stay online for these 100 ticks before Steve dies and before any procedure
		// runs.
		for (int tick = 0; tick < 100; tick++)
			server.tick();
		steve.kill();
		for (ServerPlayer player : new ServerPlayer[] { alex, steve }) {
			GetDeathCountProcedure.execute(player.level(), player);
			GetPlaytimeProcedure.execute(player.level(), player);
			GetLastPlayedProcedure.execute(player.level(), player);
		}
		// Both players leave before the folder is read, so anything written when they leave shows
		// up in the listing below.
		server.leave(alex);
		server.leave(steve);
		// Files.walk holds directories open until its stream is closed, hence try-with-resources.
		// Sorting the paths makes the print order the same on every run.
		try (Stream<Path> files = Files.walk(world)) {
			for (Path file : files.filter(Files::isRegularFile).sorted().toList())
				System.out.println("== " + file + "\n" + Files.readString(file));
		}
		for (ServerPlayer player : new ServerPlayer[] { alex, steve }) {
			System.out.println("== told " + player.getDisplayName().getString());
			for (Component message : player.messages)
				System.out.println(message.getString());
		}
	}
}
