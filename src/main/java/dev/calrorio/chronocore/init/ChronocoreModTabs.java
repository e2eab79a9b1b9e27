/*
 * Builds three creative inventory tabs for chronocore content: one for general items, one for
 * block items and one for coloured water buckets. Each tab's builder runs inside its register
 * supplier, so the item and block holders it touches are resolved only when the tab is built or
 * displayed, which is after item registration. withTabsBefore chains the tabs so they appear in
 * the order items, blocks, liquids.
 */
package dev.calrorio.chronocore.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ChronocoreModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "chronocore");
	/**
	 * The icon and contents are suppliers too, and the icon stack is made from the copper coin
	 * item. Items appear in the tab in the order accept is called, so reordering the calls
	 * reorders the tab. The title shows the raw translation key if no language entry exists for
	 * it.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHRONO_CORE_ITEMS_TAB = REGISTRY.register("chrono_core_items_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.chronocore.chrono_core_items_tab")).icon(() -> new ItemStack(ChronocoreModItems.COPPER_COIN.get()))
					.displayItems((parameters, tabData) -> {
						tabData.accept(ChronocoreModItems.BEDROCK_BREAKER.get());
						tabData.accept(ChronocoreModItems.COIN_BAG.get());
						tabData.accept(ChronocoreModItems.RAINBOW_POOP.get());
						tabData.accept(ChronocoreModItems.LEVEL_BOOK.get());
						tabData.accept(ChronocoreModItems.COPPER_COIN.get());
						tabData.accept(ChronocoreModItems.SILVER_COIN.get());
						tabData.accept(ChronocoreModItems.GOLD_COIN.get());
						tabData.accept(ChronocoreModItems.ODRYX.get());
						tabData.accept(ChronocoreModItems.PURPLE_GOLD.get());
						tabData.accept(ChronocoreModItems.CALL_ATLAS.get());
						tabData.accept(ChronocoreModItems.CHARGED_ODRYX.get());
						tabData.accept(ChronocoreModItems.PACIFIER.get());
					}).build());
	/**
	 * withTabsBefore names the items tab, which places the blocks tab right after it. getId()
	 * reads only the holder's id, so it works before the items tab itself has been built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHRONO_CORE_BLOCKS_TAB = REGISTRY.register("chrono_core_blocks_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.chronocore.chrono_core_blocks_tab")).icon(() -> new ItemStack(ChronocoreModBlocks.ANGEL_BLOCK.get()))
					.displayItems((parameters, tabData) -> {
						// Blocks are listed through asItem(), which returns the block item
						// registered for them in ChronocoreModItems. A block that has no such item
						// would yield air.
						tabData.accept(ChronocoreModBlocks.ANGEL_BLOCK.get().asItem());
						tabData.accept(ChronocoreModBlocks.ODRYX_ORE.get().asItem());
					}).withTabsBefore(CHRONO_CORE_ITEMS_TAB.getId()).build());
	/**
	 * Placed after the blocks tab by the same mechanism, this tab lists the sixteen coloured water
	 * buckets, with the purple bucket as its icon.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CHRONO_CORE_LIQUIDS_TAB = REGISTRY.register("chrono_core_liquids_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.chronocore.chrono_core_liquids_tab")).icon(() -> new ItemStack(ChronocoreModItems.PURPLE_WATER_BUCKET.get()))
					.displayItems((parameters, tabData) -> {
						tabData.accept(ChronocoreModItems.BLACK_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.BLUE_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.BROWN_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.CYAN_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.GRAY_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.GREEN_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.LIGHT_BLUE_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.LIGHT_GRAY_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.LIME_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.MAGENTA_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.ORANGE_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.PINK_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.PURPLE_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.RED_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.WHITE_WATER_BUCKET.get());
						tabData.accept(ChronocoreModItems.YELLOW_WATER_BUCKET.get());
					}).withTabsBefore(CHRONO_CORE_BLOCKS_TAB.getId()).build());
}
