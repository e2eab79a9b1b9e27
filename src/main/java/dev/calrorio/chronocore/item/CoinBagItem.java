/*
 * Plain item limited to one per stack, with no other behaviour.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;

public class CoinBagItem extends Item {
	public CoinBagItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
