/*
 * Builds a chat listing of every player's last-played record for the entity that asked. It reads
 * each JSON file in the world's last_played folder, which the login and logout handlers write.
 * Each record becomes one coloured line of name, day, month, year, time and UTC offset. The whole
 * list goes only to a server-side player. It returns false for a null entity or when the config
 * switch is off (after telling the player), and true otherwise, even when no records exist.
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

public class GetLastPlayedProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		String stringToSend = "";
		if (!ServerConfigs.LAST_PLAYED_ENABLED.get()) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§c§oLast Played tracking isn't enabled.§r§r"), false);
			return false;
		}
		// The data location is concatenated directly with the folder name, so it must end with a
		// separator; a missing folder just yields an empty list.
		File dirFiles = new File(GetServerWorldDataLocationProcedure.execute(world) + "last_played");
		if (dirFiles.isDirectory()) {
			for (File file : dirFiles.listFiles()) {
				try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
					StringBuilder jsonBuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						jsonBuilder.append(line);
					}
					JsonObject userObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);
					// Each new line is put in front of the ones built so far, so the listing runs
					// in reverse of listFiles order; a name equal to the asker's display name gets
					// §c instead of §6.
					stringToSend = (userObject.get("username").getAsString().equals(entity.getDisplayName().getString()) ? "\u00A7c" + userObject.get("username").getAsString() + "\u00A7r" : "\u00A76" + userObject.get("username").getAsString() + "\u00A7r") + ": \u00A7b" + userObject.get("day").getAsString() + "\u00A7r \u00A7b"
							+ userObject.get("month").getAsString() + "\u00A7r \u00A7b" + userObject.get("year").getAsString() + "\u00A7r \u00A7b" + userObject.get("hour").getAsString() + "\u00A7r\u00A7f:\u00A7r\u00A7b" + userObject.get("minute").getAsString()
							+ "\u00A7r\u00A7f:\u00A7r\u00A7b" + userObject.get("second").getAsString() + "\u00A7r\u00A7f (\u00A7r\u00A7b" + userObject.get("utc").getAsString() + "\u00A7r\u00A7f)\u00A7r\n" + stringToSend;
				} catch (IOException | RuntimeException exception) {
					// Malformed JSON, an empty file (fromJson gives null) or a missing key all
					// land here, so only that record is skipped and the rest are still listed.
					exception.printStackTrace();
				}
			}
		}
		// strip drops the newline that trails the line built first.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7a\u00A7oLast Played:\u00A7r\u00A7r\n" + stringToSend.strip()), false);
		return true;
	}
}
