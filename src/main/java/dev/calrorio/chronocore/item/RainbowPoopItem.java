/*
 * A plain item with default properties and no behaviour of its own.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;

public class RainbowPoopItem extends Item {
	public RainbowPoopItem() {
		super(new Item.Properties());
	}
}
