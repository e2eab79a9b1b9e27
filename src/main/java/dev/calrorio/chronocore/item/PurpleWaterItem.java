/*
 * Defines a bucket item filled with the PURPLE_WATER fluid from ChronocoreModFluids; it stacks to
 * one and leaves an empty bucket after crafting.
 */
package dev.calrorio.chronocore.item;

import dev.calrorio.chronocore.init.ChronocoreModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class PurpleWaterItem extends BucketItem {

    public PurpleWaterItem() {
        super(ChronocoreModFluids.PURPLE_WATER.get(),
                new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
    }
}
