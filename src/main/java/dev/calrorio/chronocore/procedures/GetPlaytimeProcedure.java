/*
 * Sends the asking player a chat list of total playtime for every player, read from the per-UUID
 * JSON files that PlaytimeProcedure keeps in the world's playtime folder. Each record gives a line
 * of name and hours, minutes and seconds. Lines are prepended, so they appear in reverse listFiles
 * order, and the asker's own name is coloured §c rather than §6. It returns false for a null
 * entity or with tracking disabled (after a notice), and true otherwise.
 */
package dev.calrorio.chronocore.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dev.calrorio.chronocore.ServerConfigs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetPlaytimeProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		String stringToSend = "";
		if (!ServerConfigs.PLAYTIME_ENABLED.get()) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§c§oPlaytime isn't tracked.§r§r"), false);
			return false;
		}
		File dirFiles = new File(GetServerWorldDataLocationProcedure.execute(world) + "playtime");
		if (dirFiles.isDirectory()) {
			for (File file : dirFiles.listFiles()) {
				try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
					StringBuilder jsonBuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonBuilder.append(line);
					}
					JsonObject userPlaytimeObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);
					// Values are shown exactly as stored strings, so a record of 1h 2m 3s prints
					// the digits 1, 2 and 3 with no padding.
					stringToSend = (userPlaytimeObject.get("username").getAsString().equals(entity.getDisplayName().getString()) ? "\u00A7c" + userPlaytimeObject.get("username").getAsString() + "\u00A7r" : "\u00A76" + userPlaytimeObject.get("username").getAsString()
							+ "\u00A7r") + "\u00A7f: \u00A7r\u00A7b" + userPlaytimeObject.get("hours").getAsString() + "\u00A7r\u00A7fh \u00A7r\u00A7b" + userPlaytimeObject.get("minutes").getAsString() + "\u00A7r\u00A7fm \u00A7r\u00A7b"
							+ userPlaytimeObject.get("seconds").getAsString() + "\u00A7r\u00A7fs\u00A7r\n" + stringToSend;
				} catch (IOException | RuntimeException exception) {
					// Unreadable, empty or malformed files, or ones lacking a key, are reported
					// and skipped, so the other players still show.
					exception.printStackTrace();
				}
			}
		}
		// Only a server-side player is messaged; with no records the header is sent alone.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7a\u00A7oPlaytime:\u00A7r\u00A7r\n" + stringToSend.strip()), false);
		return true;
	}
}
