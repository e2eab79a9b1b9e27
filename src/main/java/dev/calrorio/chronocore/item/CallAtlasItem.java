/*
 * Plain item with default properties and no behaviour.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;

public class CallAtlasItem extends Item {
	public CallAtlasItem() {
		super(new Item.Properties());
	}
}
