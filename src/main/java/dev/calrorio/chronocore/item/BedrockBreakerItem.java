/*
 * Plain item with default properties and no behaviour.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;

public class BedrockBreakerItem extends Item {
	public BedrockBreakerItem() {
		super(new Item.Properties());
	}
}
