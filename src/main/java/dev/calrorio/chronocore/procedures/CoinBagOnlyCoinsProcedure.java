/*
 * Returns true exactly when the stack lacks the chronocore:coins item tag, so a coin gives false
 * and anything else gives true.
 */
package dev.calrorio.chronocore.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class CoinBagOnlyCoinsProcedure {

    public static boolean execute(ItemStack itemstack) {
        return !itemstack.is(ItemTags.create(ResourceLocation.parse("chronocore:coins")));
    }

}
