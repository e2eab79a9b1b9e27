/*
 * Defines a plain coin item whose stacks hold up to 99.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;

public class GoldCoinItem extends Item {

    public GoldCoinItem() {
        super(new Item.Properties().stacksTo(99));
    }

}
