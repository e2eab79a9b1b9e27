/*
 * Maps a stack's count to a level from 0 to 4: under 2 gives 0, 2 to 23 gives 1, 24 to 47 gives 2,
 * 48 to 95 gives 3, 96 and up gives 4.
 */
package dev.calrorio.chronocore.procedures;

import net.minecraft.world.item.ItemStack;

public class CoinPropertyValueProviderProcedure {

    public static double execute(ItemStack itemstack) {
        double stackAmount = itemstack.getCount();

        if (stackAmount >= 2 && stackAmount < 24)
            return 1;
        if (stackAmount >= 24 && stackAmount < 48)
            return 2;
        // For example, a count of 50 fails the first two ranges and returns 3 here.
        if (stackAmount >= 48 && stackAmount < 96)
            return 3;
        if (stackAmount >= 96)
            return 4;

        return 0;
    }

}
