/*
 * Records the time a player leaves a multiplayer server by rewriting their per-UUID JSON file in
 * the world's last_played folder. The logout event passes the player and level to the private
 * execute. It writes exactly the fields the login handler writes, so whichever of the two ran last
 * decides what GetLastPlayedProcedure shows. Nothing happens client-side, without a server, in
 * singleplayer, or with last-played tracking switched off. The result reports whether a write was
 * attempted.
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
public class LastPlayedPlayerLeavesProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * False comes back for a null entity, a skipped run or an unreadable existing file; true comes
	 * back once the write is tried, even if it failed.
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
			// The file is named after the UUID, so a renamed player still updates the same record
			// while its username field takes the new display name.
			File userLastPlayedFile = new File(GetServerWorldDataLocationProcedure.execute(world) + "last_played/", File.separator + uuid + ".json");
			// When there is no record yet, the method makes the folder and an empty file, logging
			// any failure, then fills a new object.
			if (!userLastPlayedFile.exists()) {
				try {
					userLastPlayedFile.getParentFile().mkdirs();
					userLastPlayedFile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				userObject.addProperty("username", username);
				// Times come from the JVM's default zone and locale: 9:05:03 on the 7th gives day
				// 7, hour 09, minute 05 and second 03, utc is an offset like +0100, and month is
				// the locale's short name.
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
						// An unparsable file keeps the blank object from above, and an empty one
						// parses to null and is swapped for a blank one; the eight fields are then
						// overwritten and any other keys survive.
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
					// A read failure aborts without writing, leaving the previous stamp in place.
					return false;
				}
			}
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			// The pretty-printed object replaces the whole file.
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
	 * Same work as the event path, with a null event that the private method never uses.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}
}
