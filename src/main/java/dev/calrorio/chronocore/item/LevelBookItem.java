/*
 * A level book item whose glint and extra tooltip line both come from procedures that inspect the
 * stack, so a book glints only while it holds stored levels.
 */
package dev.calrorio.chronocore.item;

import dev.calrorio.chronocore.procedures.LevelBookHasLevelsProcedure;
import dev.calrorio.chronocore.procedures.LevelBookSpecialInformationProcedure;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public class LevelBookItem extends Item {
	public LevelBookItem() {
		super(new Item.Properties());
	}

	/**
	 * Glints only while the book holds stored levels.
	 */
	@Override
	public boolean isFoil(ItemStack itemstack) {
		return LevelBookHasLevelsProcedure.execute(itemstack);
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, List<Component> list, TooltipFlag flag) {
		super.appendHoverText(itemstack, context, list, flag);
		// This line is added on every call, even when no levels are stored, so an empty book still
		// shows it; with 3 levels stored the tests read "Stored Levels: §93§r".
		list.add(Component.literal(LevelBookSpecialInformationProcedure.execute(itemstack)));
	}
}
