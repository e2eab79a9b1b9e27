/*
 * Returns true only when the entity is a player holding at least one ODRYX item anywhere in their
 * inventory; null and non-player entities give false.
 */
package dev.calrorio.chronocore.procedures;

import dev.calrorio.chronocore.init.ChronocoreModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ConvertOdryxHasOdryxProcedure {

    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        return hasItemInInventory(entity, new ItemStack(ChronocoreModItems.ODRYX.get()));
    }

    /**
     * Compares item type alone through isSameItem, so the one-item probe stack matches a stack of
     * any size and empty slots never match.
     */
    private static boolean hasItemInInventory(Entity entity, ItemStack stack) {
        if (entity instanceof Player _plr)
            return _plr.getInventory().contains(stack1 -> !stack1.isEmpty() && ItemStack.isSameItem(stack1, stack));
        return false;
    }

}
