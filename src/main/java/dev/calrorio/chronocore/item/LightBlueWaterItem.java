/*
 * Defines a bucket item filled with the LIGHT_BLUE_WATER fluid from ChronocoreModFluids; it stacks
 * to one and leaves an empty bucket after crafting.
 */
package dev.calrorio.chronocore.item;

import dev.calrorio.chronocore.init.ChronocoreModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class LightBlueWaterItem extends BucketItem {

    public LightBlueWaterItem() {
        super(ChronocoreModFluids.LIGHT_BLUE_WATER.get(),
                new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
    }
}
