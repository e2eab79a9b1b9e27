/*
 * Declares the chronocore items through one deferred item register, so each constant is a holder
 * that resolves to its item only after item registration has run. Most items come from their own
 * item class, while the two block items go through the block helpers, which reuse the block's
 * registry path. A mod-bus listener attaches an item-handler capability to the coin bag. A
 * client-only nested handler gives the three coin items a model property whose value comes from a
 * shared procedure.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.item.BedrockBreakerItem;
import dev.calrorio.chronocore.item.BlackWaterItem;
import dev.calrorio.chronocore.item.BlueWaterItem;
import dev.calrorio.chronocore.item.BrownWaterItem;
import dev.calrorio.chronocore.item.CallAtlasItem;
import dev.calrorio.chronocore.item.ChargedOdryxItem;
import dev.calrorio.chronocore.item.CoinBagItem;
import dev.calrorio.chronocore.item.CopperCoinItem;
import dev.calrorio.chronocore.item.CyanWaterItem;
import dev.calrorio.chronocore.item.GoldCoinItem;
import dev.calrorio.chronocore.item.GrayWaterItem;
import dev.calrorio.chronocore.item.GreenWaterItem;
import dev.calrorio.chronocore.item.LevelBookItem;
import dev.calrorio.chronocore.item.LightBlueWaterItem;
import dev.calrorio.chronocore.item.LightGrayWaterItem;
import dev.calrorio.chronocore.item.LimeWaterItem;
import dev.calrorio.chronocore.item.MagentaWaterItem;
import dev.calrorio.chronocore.item.OdryxItem;
import dev.calrorio.chronocore.item.OrangeWaterItem;
import dev.calrorio.chronocore.item.PacifierItem;
import dev.calrorio.chronocore.item.PinkWaterItem;
import dev.calrorio.chronocore.item.PurpleGoldItem;
import dev.calrorio.chronocore.item.PurpleWaterItem;
import dev.calrorio.chronocore.item.RainbowPoopItem;
import dev.calrorio.chronocore.item.RedWaterItem;
import dev.calrorio.chronocore.item.SilverCoinItem;
import dev.calrorio.chronocore.item.WhiteWaterItem;
import dev.calrorio.chronocore.item.YellowWaterItem;
import dev.calrorio.chronocore.item.inventory.CoinBagInventoryCapability;
import dev.calrorio.chronocore.procedures.CoinPropertyValueProviderProcedure;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ChronocoreModItems {
	/**
	 * All holders below share this register and the chronocore namespace. Their get() works only
	 * once the register has been bound and item registration has run, which is why get() is called
	 * only inside suppliers and event listeners and never in the field initialisers.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("chronocore");
	public static final DeferredItem<Item> COPPER_COIN = REGISTRY.register("copper_coin", CopperCoinItem::new);
	public static final DeferredItem<Item> SILVER_COIN = REGISTRY.register("silver_coin", SilverCoinItem::new);
	public static final DeferredItem<Item> GOLD_COIN = REGISTRY.register("gold_coin", GoldCoinItem::new);
	public static final DeferredItem<Item> COIN_BAG = REGISTRY.register("coin_bag", CoinBagItem::new);
	/**
	 * Goes through block(), so this item is registered under the same path as the
	 * ChronocoreModBlocks.ANGEL_BLOCK block, and asItem() on that block, as used by the blocks
	 * tab, returns this item.
	 */
	public static final DeferredItem<Item> ANGEL_BLOCK = block(ChronocoreModBlocks.ANGEL_BLOCK);
	public static final DeferredItem<Item> BEDROCK_BREAKER = REGISTRY.register("bedrock_breaker", BedrockBreakerItem::new);
	public static final DeferredItem<Item> ODRYX_ORE = block(ChronocoreModBlocks.ODRYX_ORE);
	public static final DeferredItem<Item> ODRYX = REGISTRY.register("odryx", OdryxItem::new);
	public static final DeferredItem<Item> RAINBOW_POOP = REGISTRY.register("rainbow_poop", RainbowPoopItem::new);
	public static final DeferredItem<Item> BLACK_WATER_BUCKET = REGISTRY.register("black_water_bucket", BlackWaterItem::new);
	public static final DeferredItem<Item> BLUE_WATER_BUCKET = REGISTRY.register("blue_water_bucket", BlueWaterItem::new);
	public static final DeferredItem<Item> BROWN_WATER_BUCKET = REGISTRY.register("brown_water_bucket", BrownWaterItem::new);
	public static final DeferredItem<Item> CYAN_WATER_BUCKET = REGISTRY.register("cyan_water_bucket", CyanWaterItem::new);
	public static final DeferredItem<Item> GRAY_WATER_BUCKET = REGISTRY.register("gray_water_bucket", GrayWaterItem::new);
	public static final DeferredItem<Item> GREEN_WATER_BUCKET = REGISTRY.register("green_water_bucket", GreenWaterItem::new);
	public static final DeferredItem<Item> LIGHT_BLUE_WATER_BUCKET = REGISTRY.register("light_blue_water_bucket", LightBlueWaterItem::new);
	public static final DeferredItem<Item> LIGHT_GRAY_WATER_BUCKET = REGISTRY.register("light_gray_water_bucket", LightGrayWaterItem::new);
	public static final DeferredItem<Item> LIME_WATER_BUCKET = REGISTRY.register("lime_water_bucket", LimeWaterItem::new);
	public static final DeferredItem<Item> MAGENTA_WATER_BUCKET = REGISTRY.register("magenta_water_bucket", MagentaWaterItem::new);
	public static final DeferredItem<Item> ORANGE_WATER_BUCKET = REGISTRY.register("orange_water_bucket", OrangeWaterItem::new);
	public static final DeferredItem<Item> PINK_WATER_BUCKET = REGISTRY.register("pink_water_bucket", PinkWaterItem::new);
	public static final DeferredItem<Item> PURPLE_WATER_BUCKET = REGISTRY.register("purple_water_bucket", PurpleWaterItem::new);
	public static final DeferredItem<Item> RED_WATER_BUCKET = REGISTRY.register("red_water_bucket", RedWaterItem::new);
	public static final DeferredItem<Item> WHITE_WATER_BUCKET = REGISTRY.register("white_water_bucket", WhiteWaterItem::new);
	public static final DeferredItem<Item> YELLOW_WATER_BUCKET = REGISTRY.register("yellow_water_bucket", YellowWaterItem::new);
	public static final DeferredItem<Item> PURPLE_GOLD = REGISTRY.register("purple_gold", PurpleGoldItem::new);
	public static final DeferredItem<Item> LEVEL_BOOK = REGISTRY.register("level_book", LevelBookItem::new);
	public static final DeferredItem<Item> CALL_ATLAS = REGISTRY.register("call_atlas", CallAtlasItem::new);
	public static final DeferredItem<Item> CHARGED_ODRYX = REGISTRY.register("charged_odryx", ChargedOdryxItem::new);
	public static final DeferredItem<Item> PACIFIER = REGISTRY.register("pacifier", PacifierItem::new);

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerItem(Capabilities.ItemHandler.ITEM, (itemStack, ctx) -> new CoinBagInventoryCapability(itemStack), COIN_BAG.get());
	}

	/**
	 * Shortcut for block items that need no special settings: it passes a default Item.Properties
	 * to the two-argument form.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item id is the block's path under this register's namespace, so a block whose path is x
	 * yields an item registered as chronocore:x. block.get() stays inside the supplier, so the
	 * block is looked up only when items are built, after blocks have been registered. Calling it
	 * during field initialisation would fail because the holder is not yet bound.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Subscribed only on the client distribution, because ItemProperties and item model overrides
	 * exist only in client code. The annotations keep this class from being used on a dedicated
	 * server.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup listeners can run in parallel with other mods' listeners, so the
			// ItemProperties registrations are deferred through enqueueWork to run on the main
			// thread instead of inside the listener.
			event.enqueueWork(() -> {
				// Each coin gets its own property name, but all three read their value from
				// CoinPropertyValueProviderProcedure for the stack being drawn, and the level,
				// entity and seed arguments are unused. The result is cast to float because item
				// model overrides compare property values as floats, so the procedure's value
				// selects which coin model a stack shows.
				ItemProperties.register(COPPER_COIN.get(), ResourceLocation.parse("chronocore:copper_coin_amount"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) CoinPropertyValueProviderProcedure.execute(itemStackToRender);
				});
				ItemProperties.register(SILVER_COIN.get(), ResourceLocation.parse("chronocore:silver_coin_amount"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) CoinPropertyValueProviderProcedure.execute(itemStackToRender);
				});
				ItemProperties.register(GOLD_COIN.get(), ResourceLocation.parse("chronocore:gold_coin_amount"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
					return (float) CoinPropertyValueProviderProcedure.execute(itemStackToRender);
				});
			});
		}
	}
}
