/*
 * Builds tooltip text showing how many levels an item stores, read from the
 * chronocore:stored_levels custom-data key, where missing data reads as 0. DecimalFormat("##")
 * rounds the value to a whole number, so 3.0 shows as 3.
 */
package dev.calrorio.chronocore.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class LevelBookSpecialInformationProcedure {
	public static String execute(ItemStack itemstack) {
		return "Stored Levels: §9" + new DecimalFormat("##").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("chronocore:stored_levels")) + "§r";
	}
}
