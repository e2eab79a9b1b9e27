/*
 * Server-side checks of the mod's registered content and its main behaviours, run after one
 * dedicated-server mod load. Registry order, creative tab contents, the wiring of each coloured
 * water, the coin bag handler, the level book, the rainbow poop effect, the atlas and odryx
 * procedures and the written server config are each compared with fixed expectations. Tests that
 * need a world make their own MinecraftServer in a temporary folder.
 */
package dev.calrorio.chronocore;

import static org.junit.jupiter.api.Assertions.*;

import dev.calrorio.chronocore.entity.AtlasEntity;
import dev.calrorio.chronocore.init.*;
import dev.calrorio.chronocore.procedures.AtlasMainGUIEntityProcedure;
import dev.calrorio.chronocore.procedures.ConvertOdryxHasNoOdryxProcedure;
import dev.calrorio.chronocore.procedures.ConvertOdryxHasOdryxProcedure;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ContentTest {
	/**
	 * The sixteen dye colours in alphabetical order, each with _water appended; several expected
	 * lists below are built from it in this order.
	 */
	static final List<String> WATERS = Stream.of("black", "blue", "brown", "cyan", "gray", "green", "light_blue", "light_gray", "lime", "magenta", "orange", "pink", "purple", "red", "white", "yellow").map(colour -> colour + "_water").toList();
	/**
	 * The game folder of the single mod load, kept so that the config test can read the file the
	 * load wrote.
	 */
	static Path game;

	@BeforeAll
	static void loadAfterHoldersFailBeforeTheirRegistryEvent() throws Exception {
		// Before loading, a deferred holder has nothing bound and get throws, which shows the
		// holders are filled only by the load.
		assertThrows(NullPointerException.class, ChronocoreModItems.COPPER_COIN::get);
		game = Files.createTempDirectory("chronocore");
		ModLoader.load(game, Dist.DEDICATED_SERVER);
	}

	static List<String> ids(DeferredRegister<?> register) {
		// peek calls get on each holder, so an entry that failed to bind throws here instead of
		// passing on its id alone.
		return register.getEntries().stream().peek(DeferredHolder::get).map(holder -> holder.getId().getPath()).toList();
	}

	static List<String> concat(List<String> first, Stream<String> rest) {
		return Stream.concat(first.stream(), rest).toList();
	}

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("chronocore", path);
	}

	@Test
	void everyRegisterHoldsItsIds() {
		// The list must match registration order exactly, including the sixteen buckets between
		// rainbow_poop and purple_gold.
		assertEquals(concat(List.of("copper_coin", "silver_coin", "gold_coin", "coin_bag", "angel_block", "bedrock_breaker", "odryx_ore", "odryx", "rainbow_poop"),
				Stream.concat(WATERS.stream().map(water -> water + "_bucket"), Stream.of("purple_gold", "level_book", "call_atlas", "charged_odryx", "pacifier"))), ids(ChronocoreModItems.REGISTRY));
		assertEquals(concat(List.of("angel_block", "odryx_ore"), WATERS.stream()), ids(ChronocoreModBlocks.REGISTRY));
		assertEquals(WATERS, ids(ChronocoreModFluidTypes.REGISTRY));
		// Each water contributes its source and then its flowing fluid, giving 32 entries.
		assertEquals(WATERS.stream().flatMap(water -> Stream.of(water, "flowing_" + water)).toList(), ids(ChronocoreModFluids.REGISTRY));
		assertEquals(List.of("rainbow_poop_effect"), ids(ChronocoreModMobEffects.REGISTRY));
		assertEquals(List.of("blue_smoke", "green_smoke", "indigo_smoke", "orange_smoke", "red_smoke", "violet_smoke", "yellow_smoke"), ids(ChronocoreModParticleTypes.REGISTRY));
		assertEquals(List.of("atlas"), ids(ChronocoreModEntities.REGISTRY));
		assertEquals(List.of("chrono_core_items_tab", "chrono_core_blocks_tab", "chrono_core_liquids_tab"), ids(ChronocoreModTabs.REGISTRY));
	}

	@Test
	void tabsListTheirItemsInOrderAndEachItemSitsInExactlyOneTab() {
		List<Item> shown = new ArrayList<>();
		for (DeferredHolder<CreativeModeTab, ? extends CreativeModeTab> tab : ChronocoreModTabs.REGISTRY.getEntries())
			tab.get().getDisplayItems().forEach(stack -> shown.add(stack.getItem()));
		// The items tab comes first, then the blocks tab, then the liquids tab's buckets, each in
		// display order.
		List<String> expected = concat(List.of("bedrock_breaker", "coin_bag", "rainbow_poop", "level_book", "copper_coin", "silver_coin", "gold_coin", "odryx", "purple_gold", "call_atlas", "charged_odryx", "pacifier",
				"angel_block", "odryx_ore"), WATERS.stream().map(water -> water + "_bucket"));
		assertEquals(expected, shown.stream().map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList());
		// The list comparison fixes the order and rules out duplicates across tabs, while this set
		// comparison makes every registered item appear somewhere.
		assertEquals(new HashSet<>(ids(ChronocoreModItems.REGISTRY)), new HashSet<>(expected));
	}

	@Test
	void eachWaterTiesItsBucketFluidsBlockAndType() {
		for (String water : WATERS) {
			Item bucket = BuiltInRegistries.ITEM.get(id(water + "_bucket"));
			Fluid source = BuiltInRegistries.FLUID.get(id(water));
			Fluid flowing = BuiltInRegistries.FLUID.get(id("flowing_" + water));
			FluidType type = NeoForgeRegistries.FLUID_TYPES.get(id(water));
			// The bucket, the block and both fluids must all point at the same source instance, so
			// one mismatched link fails here.
			assertSame(source, ((BucketItem) bucket).content);
			assertSame(source, ((LiquidBlock) BuiltInRegistries.BLOCK.get(id(water))).getFluid());
			assertNotSame(source, flowing);
			// Source and flowing must each report both forms, the same fluid type and the same
			// bucket.
			for (Fluid fluid : List.of(source, flowing)) {
				assertSame(source, ((FlowingFluid) fluid).getSource());
				assertSame(flowing, ((FlowingFluid) fluid).getFlowing());
				assertSame(type, fluid.getFluidType());
				assertSame(bucket, fluid.getBucket());
			}
		}
	}

	@Test
	void coinBagHandlerTakesCoinsOnlyAndKeepsThemOnTheStack() {
		ItemStack bag = new ItemStack(ChronocoreModItems.COIN_BAG.get());
		IItemHandler handler = bag.getCapability(Capabilities.ItemHandler.ITEM);
		// An empty remainder means all 30 silver coins went into slot 0.
		assertTrue(handler.insertItem(0, new ItemStack(ChronocoreModItems.SILVER_COIN.get(), 30), false).isEmpty());
		for (ItemStack refused : List.of(new ItemStack(Items.DIRT, 5), new ItemStack(ChronocoreModItems.ODRYX.get())))
			assertSame(refused, handler.insertItem(1, refused, false));
		// A second handler over the same stack reads the stored component, which shows the coins
		// are kept on the stack and not in the first handler.
		IItemHandler reopened = bag.getCapability(Capabilities.ItemHandler.ITEM);
		assertEquals(9, reopened.getSlots());
		assertSame(ChronocoreModItems.SILVER_COIN.get(), reopened.getStackInSlot(0).getItem());
		assertEquals(30, reopened.getStackInSlot(0).getCount());
		assertTrue(reopened.getStackInSlot(1).isEmpty());
	}

	@Test
	void levelBookGlintAndTooltipFollowStoredLevels() {
		Item book = ChronocoreModItems.LEVEL_BOOK.get();
		ItemStack stack = new ItemStack(book);
		List<Component> tooltip = new ArrayList<>();
		book.appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		assertFalse(book.isFoil(stack));
		CompoundTag tag = new CompoundTag();
		// Stored levels are a double under this key inside the custom data component.
		tag.putDouble("chronocore:stored_levels", 3);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		book.appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
		assertTrue(book.isFoil(stack));
		// The first line shows 0, from before any levels were set, and the second shows 3; §9 and
		// §r are formatting codes around the number.
		assertEquals(List.of("Stored Levels: §90§r", "Stored Levels: §93§r"), tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void rainbowPoopEffectPuffsTwentyEightSmokesEachTickWhileActive() throws Exception {
		// true makes this a singleplayer server, which is enough for the effect.
		MinecraftServer server = new MinecraftServer(Files.createTempDirectory("world"), true);
		ServerPlayer player = server.join("Alex");
		player.setPos(10, 64, -5);
		// Over three server ticks an effect lasting 2 ticks applies twice, so 56 particles are 28
		// per tick: 8 of each of the seven smoke types in all, 4 per tick.
		player.addEffect(new MobEffectInstance(ChronocoreModMobEffects.RAINBOW_POOP_EFFECT, 2));
		for (int tick = 0; tick < 3; tick++)
			server.tick();
		List<Level.AddedParticle> particles = server.overworld().particles;
		assertEquals(56, particles.size());
		for (DeferredHolder<?, ?> smoke : ChronocoreModParticleTypes.REGISTRY.getEntries())
			assertEquals(8, particles.stream().filter(particle -> particle.particle() == smoke.get()).count());
		for (Level.AddedParticle particle : particles)
			assertTrue(Math.abs(particle.x() - 10) <= 1 && particle.y() >= 64 && particle.y() <= 66 && Math.abs(particle.z() + 5) <= 1, particle.toString());
	}

	@Test
	void atlasProcedureBuildsAnAtlasOnLevelsOnly() throws Exception {
		Entity atlas = AtlasMainGUIEntityProcedure.execute(new MinecraftServer(Files.createTempDirectory("world"), true).overworld());
		assertInstanceOf(AtlasEntity.class, atlas);
		assertSame(ChronocoreModEntities.ATLAS.get(), atlas.getType());
		// A LevelAccessor built by a proxy whose every method returns null is not a Level, and the
		// procedure must give null for it.
		assertNull(AtlasMainGUIEntityProcedure.execute((LevelAccessor) Proxy.newProxyInstance(LevelAccessor.class.getClassLoader(), new Class<?>[] { LevelAccessor.class }, (proxy, method, args) -> null)));
	}

	@Test
	void convertOdryxLooksForOdryxInPlayersOnly() throws Exception {
		Level level = new MinecraftServer(Files.createTempDirectory("world"), true).overworld();
		Player holder = new Player(level, "Alex");
		holder.getInventory().add(new ItemStack(ChronocoreModItems.ODRYX.get(), 3));
		Player other = new Player(level, "Steve");
		other.getInventory().add(new ItemStack(ChronocoreModItems.CHARGED_ODRYX.get()));
		Entity atlas = ChronocoreModEntities.ATLAS.get().create(level);
		// Only a player carrying plain odryx counts: a player holding only charged odryx and a
		// non-player entity both give false, and the second procedure gives the opposite answer
		// for each.
		assertEquals(List.of(true, false, false), Stream.of(holder, other, atlas).map(ConvertOdryxHasOdryxProcedure::execute).toList());
		assertEquals(List.of(false, true, true), Stream.of(holder, other, atlas).map(ConvertOdryxHasNoOdryxProcedure::execute).toList());
	}

	@Test
	void serverConfigFileHoldsTheThreeTrackingSwitchesOn() throws Exception {
		String config = Files.readString(game.resolve("config/chronocore-server.toml"));
		// The load must have written all three tracking switches as on into the server config
		// file.
		for (String key : List.of("deathCountEnabled", "playtimeEnabled", "lastPlayedEnabled"))
			assertTrue(config.contains(key + " = true"), config);
	}
}
