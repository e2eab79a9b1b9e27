/*
 * Accumulates each player's playtime on a multiplayer server in a per-UUID JSON file under the
 * world's playtime folder, which GetPlaytimeProcedure later lists. After every level tick it walks
 * that level's players and counts ticks in their attached variables. Each time 20 ticks pile up,
 * it adds one second to the stored hours, minutes and seconds. The file is read, updated and fully
 * rewritten on every such second. Nothing runs client-side, without a server, in singleplayer or
 * with playtime tracking off.
 */
package dev.calrorio.chronocore.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import dev.calrorio.chronocore.ServerConfigs;
import dev.calrorio.chronocore.network.ChronocoreModVariables;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@EventBusSubscriber
public class PlaytimeProcedure {
	@SubscribeEvent
	public static void onWorldTick(LevelTickEvent.Post event) {
		execute(event, event.getLevel());
	}

	/**
	 * Returns false when skipped and true after the players have been processed.
	 */
	private static boolean execute(@Nullable Event event, LevelAccessor world) {
		// This object is reused across players in the loop; each branch below either replaces it
		// or sets all four fields again.
		JsonObject userPlaytimeObject = new JsonObject();
		if (!world.isClientSide() && world.getServer() != null && !ServerLifecycleHooks.getCurrentServer().isSingleplayer()) {
			if (!ServerConfigs.PLAYTIME_ENABLED.get()) {
				return false;
			}
			// Iterates a copy of the player list, so changes to the list during the loop cannot
			// disturb it; each level's tick covers only its own players.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (entityiterator instanceof Player) {
					{
						ChronocoreModVariables.PlayerVariables _vars = entityiterator.getData(ChronocoreModVariables.PLAYER_VARIABLES);
						// The tick counter lives in the player's attached data and is synced after
						// each change.
						_vars.playtimeTicks = entityiterator.getData(ChronocoreModVariables.PLAYER_VARIABLES).playtimeTicks + 1;
						_vars.syncPlayerVariables(entityiterator);
					}
					// At 20 ticks, one second at the normal tick rate, the counter resets and the
					// file gains a second.
					if (entityiterator.getData(ChronocoreModVariables.PLAYER_VARIABLES).playtimeTicks >= 20) {
						{
							ChronocoreModVariables.PlayerVariables _vars = entityiterator.getData(ChronocoreModVariables.PLAYER_VARIABLES);
							_vars.playtimeTicks = 0;
							_vars.syncPlayerVariables(entityiterator);
						}
						// The UUID names the file; the display name inside it is refreshed each
						// second.
						File userPlaytimeFile = new File(GetServerWorldDataLocationProcedure.execute(world) + "playtime/", File.separator + entityiterator.getStringUUID() + ".json");
						if (!userPlaytimeFile.exists()) {
							try {
								userPlaytimeFile.getParentFile().mkdirs();
								userPlaytimeFile.createNewFile();
							} catch (IOException exception) {
								exception.printStackTrace();
							}
							userPlaytimeObject.addProperty("username", entityiterator.getDisplayName().getString());
							// A brand-new record starts at 0h 0m 1s, counting the second that just
							// finished.
							userPlaytimeObject.addProperty("hours", new DecimalFormat("##").format(0));
							userPlaytimeObject.addProperty("minutes", new DecimalFormat("##").format(0));
							userPlaytimeObject.addProperty("seconds", new DecimalFormat("##").format(1));
						} else {
							try (BufferedReader bufferedReader = new BufferedReader(new FileReader(userPlaytimeFile))) {
								StringBuilder jsonBuilder = new StringBuilder();
								String line;
								while ((line = bufferedReader.readLine()) != null) {
									jsonBuilder.append(line);
								}
								try {
									userPlaytimeObject = new Gson().fromJson(jsonBuilder.toString(), JsonObject.class);
								} catch (JsonParseException exception) {
									userPlaytimeObject = null;
								}
								// An empty or cut record starts again from 0h 0m 0s.
								if (userPlaytimeObject == null) {
									userPlaytimeObject = new JsonObject();
									for (String unit : new String[] {"hours", "minutes", "seconds"})
										userPlaytimeObject.addProperty(unit, "0");
								}
								userPlaytimeObject.addProperty("username", entityiterator.getDisplayName().getString());
								// Each inline convert parses a trimmed string as a double and
								// yields 0 for text that is not a number, so a garbled unit
								// restarts from 0 before the increment.
								if (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert(userPlaytimeObject.get("seconds").getAsString()) >= 59) {
									// Seconds wrap from 59 to 0 and carry into minutes, which wrap
									// the same way into hours: 2h 59m 59s becomes 3h 0m 0s, and 2h
									// 10m 59s becomes 2h 11m 0s.
									userPlaytimeObject.addProperty("seconds", new DecimalFormat("##").format(0));
									if (new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(userPlaytimeObject.get("minutes").getAsString()) >= 59) {
										userPlaytimeObject.addProperty("minutes", new DecimalFormat("##").format(0));
										userPlaytimeObject.addProperty("hours", new DecimalFormat("##").format(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert(userPlaytimeObject.get("hours").getAsString()) + 1));
									} else {
										userPlaytimeObject.addProperty("minutes", new DecimalFormat("##").format(new Object() {
											double convert(String s) {
												try {
													return Double.parseDouble(s.trim());
												} catch (Exception e) {
												}
												return 0;
											}
										}.convert(userPlaytimeObject.get("minutes").getAsString()) + 1));
									}
								} else {
									// Below 59 the seconds just go up by one, so 40 becomes 41;
									// DecimalFormat("##") writes whole numbers with no padding or
									// grouping.
									userPlaytimeObject.addProperty("seconds", new DecimalFormat("##").format(new Object() {
										double convert(String s) {
											try {
												return Double.parseDouble(s.trim());
											} catch (Exception e) {
											}
											return 0;
										}
									}.convert(userPlaytimeObject.get("seconds").getAsString()) + 1));
								}
							} catch (IOException exception) {
								exception.printStackTrace();
								// If the file cannot be read, this player's write is skipped; the
								// tick counter was already reset, so that second is not recorded.
								continue;
							}
						}
						// FileWriter truncates the file, so the pretty-printed object becomes the
						// whole record.
						Gson gson = new GsonBuilder().setPrettyPrinting().create();
						try (FileWriter fileWriter = new FileWriter(userPlaytimeFile)) {
							fileWriter.write(gson.toJson(userPlaytimeObject));
						} catch (IOException exception) {
							exception.printStackTrace();
						}
					}
				}
			}
			return true;
		}
		return false;
	}

	public static boolean execute(LevelAccessor world) {
		return execute(null, world);
	}
}
