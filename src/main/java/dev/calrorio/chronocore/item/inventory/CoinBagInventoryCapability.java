/*
 * A nine-slot item handler for a coin bag, stored in the stack's container component, so every
 * handler made over the same stack shares the same contents.
 */
package dev.calrorio.chronocore.item.inventory;

import dev.calrorio.chronocore.procedures.CoinBagOnlyCoinsProcedure;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The coin bag's nine slots, kept in the bag stack's container component.
 */
public class CoinBagInventoryCapability extends ComponentItemHandler {
	public CoinBagInventoryCapability(ItemStack parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// A stack is accepted only when the procedure returns false; the tests show coins accepted
		// and dirt or odryx refused.
		return !CoinBagOnlyCoinsProcedure.execute(stack);
	}
}
