/*
 * Checks the per-player JSON records the mod writes under the world's chronocore folder (death
 * counts, playtime in hours, minutes and seconds, and last-played times) along with the chat
 * listings the Get procedures send. Each test calls start first, which makes a new server and
 * world folder and sets the fields the helpers read. record, write and fields then read, plant and
 * pick values in the files at chronocore/<folder>/<uuid>.json.
 */
package dev.calrorio.chronocore;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.calrorio.chronocore.init.ChronocoreModEntities;
import dev.calrorio.chronocore.network.ChronocoreModVariables;
import dev.calrorio.chronocore.procedures.GetDeathCountProcedure;
import dev.calrorio.chronocore.procedures.GetLastPlayedProcedure;
import dev.calrorio.chronocore.procedures.GetPlaytimeProcedure;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StatisticsTest {
	Path world;
	MinecraftServer server;

	@BeforeAll
	static void load() throws Exception {
		// One mod load is shared by every test, but each test still gets its own world.
		ModLoader.load(Files.createTempDirectory("chronocore"), Dist.DEDICATED_SERVER);
	}

	MinecraftServer start(boolean singleplayer) throws Exception {
		world = Files.createTempDirectory("world");
		// Sets both fields, so start must run before record, write or tick.
		return server = new MinecraftServer(world, singleplayer);
	}

	JsonObject record(String folder, ServerPlayer player) throws Exception {
		return JsonParser.parseString(Files.readString(world.resolve("chronocore/" + folder + "/" + player.getStringUUID() + ".json"))).getAsJsonObject();
	}

	static String lastMessage(ServerPlayer player) {
		// Throws if the player has not received any message yet.
		return player.messages.get(player.messages.size() - 1).getString();
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			server.tick();
	}

	@Test
	void playerDeathsAreCountedAndListedToTheAsker() throws Exception {
		start(false);
		ServerPlayer alex = server.join("Alex");
		ServerPlayer steve = server.join("Steve");
		steve.kill();
		steve.kill();
		alex.kill();
		assertEquals("Steve", record("deaths", steve).get("username").getAsString());
		// Counts are stored as strings: two kills of Steve leave "2".
		assertEquals("2", record("deaths", steve).get("deaths").getAsString());
		GetDeathCountProcedure.execute(alex.level(), alex);
		String listing = lastMessage(alex);
		assertTrue(listing.startsWith("§a§oDeaths:§r§r\n"), listing);
		// The listing holds every recorded player, not just the one who asked.
		assertTrue(listing.contains("§cAlex§r: 1") && listing.contains("§6Steve§r: 2"), listing);
	}

	@Test
	void beforeAnyDeathTheListingSaysNoOneDied() throws Exception {
		ServerPlayer alex = start(false).join("Alex");
		GetDeathCountProcedure.execute(alex.level(), alex);
		assertEquals("§e§oNo one have died yet.§r§r", lastMessage(alex));
	}

	@Test
	void deathsOfOtherLivingEntitiesWriteNothing() throws Exception {
		((LivingEntity) ChronocoreModEntities.ATLAS.get().create(start(false).overworld())).kill();
		// A non-player entity dying must not even create the deaths folder.
		assertFalse(Files.exists(world.resolve("chronocore/deaths")));
	}

	@Test
	void everyTwentyTicksOnlineAddASecondAndTheTickCounterReachesTheClient() throws Exception {
		ServerPlayer alex = start(false).join("Alex");
		// At 19 ticks no second has passed, so no file exists and the client counter shows 19; the
		// twentieth tick resets it to 0 and records one second.
		tick(19);
		assertFalse(Files.exists(world.resolve("chronocore/playtime")));
		assertEquals(19, alex.client.getData(ChronocoreModVariables.PLAYER_VARIABLES).playtimeTicks);
		tick(1);
		assertEquals(0, alex.client.getData(ChronocoreModVariables.PLAYER_VARIABLES).playtimeTicks);
		tick(40);
		// Sixty ticks in all make three seconds: 0 h, 0 m, 3 s.
		assertEquals(List.of("Alex", "0", "0", "3"), fields(record("playtime", alex), "username", "hours", "minutes", "seconds"));
		GetPlaytimeProcedure.execute(alex.level(), alex);
		assertEquals("§a§oPlaytime:§r§r\n§cAlex§r§f: §r§b0§r§fh §r§b0§r§fm §r§b3§r§fs§r", lastMessage(alex));
	}

	void write(String folder, ServerPlayer player, String text) throws Exception {
		Path file = world.resolve("chronocore/" + folder + "/" + player.getStringUUID() + ".json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	List<String> playtimeOneSecondAfter(String hours, String minutes, String seconds) throws Exception {
		ServerPlayer alex = start(false).join("Alex");
		// Plants a record whose fields are strings, as the mod writes them, so the next 20 ticks
		// add one second to it.
		write("playtime", alex, "{\"username\": \"Alex\", \"hours\": \"" + hours + "\", \"minutes\": \"" + minutes + "\", \"seconds\": \"" + seconds + "\"}");
		tick(20);
		return fields(record("playtime", alex), "hours", "minutes", "seconds");
	}

	static List<String> fields(JsonObject object, String... keys) {
		// Returns the values as strings, in the order the keys were given.
		return List.of(keys).stream().map(key -> object.get(key).getAsString()).toList();
	}

	@Test
	void theSecondAfterFiftyNineCarriesIntoMinutes() throws Exception {
		// 0:00:59 plus one second becomes 0:01:00.
		assertEquals(List.of("0", "1", "0"), playtimeOneSecondAfter("0", "0", "59"));
	}

	@Test
	void theSecondAfterFiftyNineMinutesFiftyNineCarriesIntoHours() throws Exception {
		// 0:59:59 plus one second becomes 1:00:00.
		assertEquals(List.of("1", "0", "0"), playtimeOneSecondAfter("0", "59", "59"));
	}

	@Test
	void anEmptyOrCutRecordIsCountedAfresh() throws Exception {
		// An empty file and a JSON text cut off mid-key must both count as no record, so one
		// second and one death start from zero.
		for (String damaged : List.of("", "{\"username\": \"Alex\", \"ho")) {
			ServerPlayer alex = start(false).join("Alex");
			write("playtime", alex, damaged);
			write("deaths", alex, damaged);
			// The listings are asked for before the tick and the kill, so reading a damaged file
			// must not break the writes that follow.
			GetDeathCountProcedure.execute(alex.level(), alex);
			GetPlaytimeProcedure.execute(alex.level(), alex);
			tick(20);
			alex.kill();
			assertEquals(List.of("0", "0", "1"), fields(record("playtime", alex), "hours", "minutes", "seconds"));
			assertEquals("1", record("deaths", alex).get("deaths").getAsString());
		}
	}

	@Test
	void joiningAndLeavingRewriteLastPlayed() throws Exception {
		ServerPlayer alex = start(false).join("Alex");
		JsonObject joined = record("last_played", alex);
		assertEquals("Alex", joined.get("username").getAsString());
		for (String key : List.of("day", "month", "year", "hour", "minute", "second", "utc"))
			assertTrue(joined.has(key), key);
		GetLastPlayedProcedure.execute(alex.level(), alex);
		assertTrue(lastMessage(alex).startsWith("§a§oLast Played:§r§r\n§cAlex§r: §b" + joined.get("day").getAsString() + "§r"), lastMessage(alex));
		JsonObject stale = joined.deepCopy();
		// Plants an older year so that leaving must rewrite the file; afterwards the year matches
		// the one written on join.
		stale.addProperty("year", "1999");
		write("last_played", alex, stale.toString());
		server.leave(alex);
		assertEquals(joined.get("year"), record("last_played", alex).get("year"));
	}

	@Test
	void aSingleplayerWorldWritesNothing() throws Exception {
		// A singleplayer server tracks nothing: ticking, dying and leaving create no chronocore
		// folder.
		ServerPlayer alex = start(true).join("Alex");
		tick(20);
		alex.kill();
		server.leave(alex);
		assertFalse(Files.exists(world.resolve("chronocore")));
	}
}
