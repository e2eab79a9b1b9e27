/*
 * Defines a bucket item filled with the YELLOW_WATER fluid from ChronocoreModFluids; it stacks to
 * one and leaves an empty bucket after crafting.
 */
package dev.calrorio.chronocore.item;

import dev.calrorio.chronocore.init.ChronocoreModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class YellowWaterItem extends BucketItem {

    public YellowWaterItem() {
        super(ChronocoreModFluids.YELLOW_WATER.get(),
                new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
    }
}
