/*
 * Defines a plain item of rare rarity, which colours its displayed name.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class OdryxItem extends Item {

    public OdryxItem() {
        super(new Item.Properties().rarity(Rarity.RARE));
    }

}
