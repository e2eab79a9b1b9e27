/*
 * Builds a chat message listing every recorded death count and shows it to the requesting player.
 * Each file in the deaths folder under the location from GetServerWorldDataLocationProcedure is
 * parsed as JSON and turned into a "name: count" line, which is prepended, so entries appear in
 * reverse listing order. Disabled tracking or a missing folder sends a short notice instead and
 * returns false.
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

public class GetDeathCountProcedure {

    public static boolean execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return false;
        // Stays empty when the folder holds no files, leaving only the "Deaths:" header.
        String stringToSend = "";

        if (!ServerConfigs.DEATH_COUNT_ENABLED.get()) {
            if (entity instanceof Player) {
                Player _player = (Player) entity;
                // Messages are sent only from the server side; a client-side call shows nothing.
                if (!_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("§c§oDeaths are not being tracked.§r§r"), false);
            }
            return false;
        }

        File deathsDirectory = new File((GetServerWorldDataLocationProcedure.execute(world)), (File.separator + "deaths"));
        if (!deathsDirectory.exists()) {
            if (entity instanceof Player) {
                Player _player = (Player) entity;
                if (!_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("§e§oNo one have died yet.§r§r"), false);
            }
            return false;
        }

        if (deathsDirectory.isDirectory()) {
            // listFiles gives no guaranteed order, so the order of lines can vary between calls.
            for (File file : deathsDirectory.listFiles()) {
                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
                    StringBuilder jsonBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        jsonBuilder.append(line);
                    }

                    // A file that cannot be read or parsed, or that lacks a username or deaths
                    // entry, throws and is skipped after its trace is printed.
                    JsonObject userObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);

                    // The requesting player's own entry is highlighted in red, others in gold
                    stringToSend = (userObject.get("username").getAsString().equals(entity.getDisplayName().getString())
                            ? "§c" + userObject.get("username").getAsString() + "§r"
                            : "§6" + userObject.get("username").getAsString() + "§r") + ": " + userObject.get("deaths").getAsString() + "\n" + stringToSend;
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        if (entity instanceof Player) {
            Player _player = (Player) entity;
            if (!_player.level().isClientSide())
                _player.displayClientMessage(Component.literal("§a§oDeaths:§r§r\n" + stringToSend.strip()), false);
        }

        return true;
    }

}
