/*
 * Defines a Minecraft item type that never stacks and shows uncommon rarity.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PacifierItem extends Item {
    public PacifierItem() {
        // A stack limit of one gives each copy its own inventory slot.
        super(new Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    }
}
