/*
 * Stamps a player's last-played time into a per-UUID JSON file when they log in on a multiplayer
 * server. The login event hands the player and its level to the private execute. That method does
 * nothing on the client, without a server, in singleplayer, or when last-played tracking is off.
 * The record holds the display name and the current local day, month, year, hour, minute, second
 * and UTC offset, and it is rewritten in full each time. GetLastPlayedProcedure reads these files
 * to list them.
 */
package dev.calrorio.chronocore.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import dev.calrorio.chronocore.ServerConfigs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class LastPlayedPlayerJoinsProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Returns true once a write has been attempted, even a failed one, and false when skipped or
	 * when an existing file cannot be read.
	 */
	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		JsonObject userObject = new JsonObject();
		if (!world.isClientSide() && world.getServer() != null && !ServerLifecycleHooks.getCurrentServer().isSingleplayer()) {
			if (!ServerConfigs.LAST_PLAYED_ENABLED.get()) {
				return false;
			}
			String uuid = entity.getStringUUID();
			String username = entity.getDisplayName().getString();
			Calendar now = Calendar.getInstance();
			File userLastPlayedFile = new File(GetServerWorldDataLocationProcedure.execute(world) + "last_played/", File.separator + uuid + ".json");
			// A first login creates the folder and an empty file, then fills a fresh object; a
			// creation failure is only logged and the write below is still tried.
			if (!userLastPlayedFile.exists()) {
				try {
					userLastPlayedFile.getParentFile().mkdirs();
					userLastPlayedFile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				userObject.addProperty("username", username);
				// Calendar and SimpleDateFormat use the JVM's default time zone and locale: day is
				// unpadded (7), month is that locale's short name, hour, minute and second are
				// two-digit 24-hour values (09, 05, 03), and utc is an offset such as +0100.
				userObject.addProperty("day", "" + now.get(Calendar.DAY_OF_MONTH));
				userObject.addProperty("month", (new SimpleDateFormat("MMM")).format(now.getTime()));
				userObject.addProperty("year", "" + now.get(Calendar.YEAR));
				userObject.addProperty("hour", (new SimpleDateFormat("HH")).format(now.getTime()));
				userObject.addProperty("minute", (new SimpleDateFormat("mm")).format(now.getTime()));
				userObject.addProperty("second", (new SimpleDateFormat("ss")).format(now.getTime()));
				userObject.addProperty("utc", (new SimpleDateFormat("Z")).format(now.getTime()));
			} else {
				try (BufferedReader bufferedReader = new BufferedReader(new FileReader(userLastPlayedFile))) {
					StringBuilder jsonBuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonBuilder.append(line);
					}
					try {
						// A parse failure leaves the empty object created above, and an empty file
						// makes fromJson return null, which is replaced next; either way all eight
						// fields are then overwritten, while any other keys in a readable file are
						// kept.
						userObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);
					} catch (JsonParseException exception) {
					}
					if (userObject == null)
						userObject = new JsonObject();
					userObject.addProperty("username", username);
					userObject.addProperty("day", "" + now.get(Calendar.DAY_OF_MONTH));
					userObject.addProperty("month", (new SimpleDateFormat("MMM")).format(now.getTime()));
					userObject.addProperty("year", "" + now.get(Calendar.YEAR));
					userObject.addProperty("hour", (new SimpleDateFormat("HH")).format(now.getTime()));
					userObject.addProperty("minute", (new SimpleDateFormat("mm")).format(now.getTime()));
					userObject.addProperty("second", (new SimpleDateFormat("ss")).format(now.getTime()));
					userObject.addProperty("utc", (new SimpleDateFormat("Z")).format(now.getTime()));
				} catch (IOException exception) {
					exception.printStackTrace();
					// If the existing file cannot be read, nothing is written, so the old stamp
					// stays.
					return false;
				}
			}
			// FileWriter truncates the file, so the pretty-printed object fully replaces its
			// contents.
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(userLastPlayedFile)) {
				fileWriter.write(gson.toJson(userObject));
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs the same logic with no event; the private method never reads the event.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}
}
