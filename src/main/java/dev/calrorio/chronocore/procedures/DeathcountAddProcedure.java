/*
 * Keeps a per-player death count in JSON files on the server. The LivingDeathEvent listener passes
 * each dying entity to execute, which acts only on a multiplayer server, with the death count
 * setting on, and for players. It reads deaths/<uuid>.json under the location from
 * GetServerWorldDataLocationProcedure, adds one to the count, refreshes the stored name and writes
 * the file back pretty-printed. The public overload lets other code record a death without an
 * event.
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
import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class DeathcountAddProcedure {

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Fires for every living entity; non-players are filtered out inside execute.
        if (event.getEntity() != null) {
            execute(event, event.getEntity().level(), event.getEntity());
        }
    }

    public static boolean execute(LevelAccessor world, Entity entity) {
        // Passes null for the event, which the private overload never reads.
        return execute(null, world, entity);
    }

    private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null)
            return false;
        // Starts empty; the branches below either fill it for a first death or replace it with the
        // parsed record.
        JsonObject userObject = new JsonObject();

        // Deaths are only counted on dedicated/multiplayer servers
        boolean shouldDo = !world.isClientSide() && world.getServer() != null && !(ServerLifecycleHooks.getCurrentServer().isSingleplayer());
        if (shouldDo) {
            // With tracking switched off, nothing is read or written and the call returns false.
            if (!ServerConfigs.DEATH_COUNT_ENABLED.get())
                return false;
            if (!(entity instanceof Player))
                return false;

            // The file is keyed by UUID, so a renamed player keeps the same count; the name inside
            // is refreshed on every death.
            String uuid = entity.getStringUUID();
            String username = entity.getDisplayName().getString();

            // File joins the parent and the separator-prefixed child into one path ending in
            // <uuid>.json.
            File userDeathFile = new File((GetServerWorldDataLocationProcedure.execute(world) + "deaths/"), (File.separator + uuid + ".json"));
            // A first death creates the file and starts the count at 1; if creation fails, the
            // trace is printed and the write below is still attempted.
            if (!userDeathFile.exists()) {
                try {
                    userDeathFile.getParentFile().mkdirs();
                    userDeathFile.createNewFile();
                } catch (IOException exception) {
                    exception.printStackTrace();
                }

                userObject.addProperty("username", username);
                // DecimalFormat("##") prints whole numbers with no decimals, so 1 is stored as the
                // string "1".
                userObject.addProperty("deaths", new DecimalFormat("##").format(1));
            } else {
                // Lines are joined without their line breaks, which only drops whitespace between
                // JSON tokens.
                try (BufferedReader bufferedReader = new BufferedReader(new FileReader(userDeathFile))) {
                    StringBuilder jsonBuilder = new StringBuilder();
                    String line;

                    while ((line = bufferedReader.readLine()) != null) {
                        jsonBuilder.append(line);
                    }

                    // An empty or cut record is read as an empty one.
                    try {
                        userObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);
                    } catch (JsonParseException exception) {
                    }
                    // fromJson gives null for an empty file, while a parse error leaves the empty
                    // object created at the top.
                    if (userObject == null)
                        userObject = new JsonObject();
                    userObject.addProperty("username", username);

                    // The stored count is read as a string, parsed, incremented and formatted
                    // back; for example "4" becomes 4.0, then 5.0, then "5".
                    userObject.addProperty("deaths", new DecimalFormat("##").format(new Object() {

                        // A count that is missing or fails to parse becomes 0, so this death writes 1.
                        double convert(String s) {
                            try {
                                return Double.parseDouble(s.trim());
                            } catch (Exception e) {
                            }
                            return 0;
                        }

                    }.convert(userObject.has("deaths") ? userObject.get("deaths").getAsString() : "") + 1));
                } catch (IOException e) {
                    e.printStackTrace();
                    // A read failure returns before writing, so the existing file stays untouched.
                    return false;
                }
            }

            // Pretty printing spreads the object over several lines; the reader above joins them
            // again.
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // FileWriter truncates the file first; a write failure is only printed and true is
            // still returned.
            try (FileWriter fileWriter = new FileWriter(userDeathFile)) {
                fileWriter.write(gson.toJson(userObject));
            } catch (IOException exception) {
                exception.printStackTrace();
            }

            return true;

        } else {
            // False here means no death was recorded for this call.
            return false;
        }
    }

}
