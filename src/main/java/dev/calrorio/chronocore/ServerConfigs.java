/*
 * Server config spec with three boolean switches, all defaulting to true, covering death counting,
 * playtime counting and last-played recording.
 */
package dev.calrorio.chronocore;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ServerConfigs {
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec.BooleanValue DEATH_COUNT_ENABLED = BUILDER.comment("Count each player's deaths on multiplayer worlds").define("deathCountEnabled", true);
	public static final ModConfigSpec.BooleanValue PLAYTIME_ENABLED = BUILDER.comment("Count each player's playtime on multiplayer worlds").define("playtimeEnabled", true);
	public static final ModConfigSpec.BooleanValue LAST_PLAYED_ENABLED = BUILDER.comment("Record when each player last joined or left a multiplayer world").define("lastPlayedEnabled", true);
	/**
	 * Built last: static fields run in order, so all three defines reach the builder before build.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();
}
