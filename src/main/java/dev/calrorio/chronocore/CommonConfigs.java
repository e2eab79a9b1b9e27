/*
 * Common config spec whose builder defines no values before build.
 */
package dev.calrorio.chronocore;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CommonConfigs {
	public static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
