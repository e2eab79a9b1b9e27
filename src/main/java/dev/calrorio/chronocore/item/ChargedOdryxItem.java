/*
 * Defines a plain item of uncommon rarity whose stacks always show the enchantment glint.
 */
package dev.calrorio.chronocore.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class ChargedOdryxItem extends Item {
    public ChargedOdryxItem() {
        super(new Properties().rarity(Rarity.UNCOMMON));
    }

    /**
     * Returning true unconditionally makes every stack glint, enchanted or not; the method exists
     * only on the client.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean isFoil(ItemStack itemstack) {
        return true;
    }

}
