/*
 * Reports whether an item's custom data holds at least one stored level under
 * chronocore:stored_levels; a missing tag or key reads as 0, so the answer is false.
 */
package dev.calrorio.chronocore.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class LevelBookHasLevelsProcedure {
	public static boolean execute(ItemStack itemstack) {
		return (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("chronocore:stored_levels") >= 1;
	}
}
