/*
 * Defines a plain item with default properties and no custom behaviour.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;

public class PurpleGoldItem extends Item {
    public PurpleGoldItem() {
        super(new Properties());
    }

}
