/*
 * Builds each colored water as a pair of NeoForge base flowing fluids: source registers the still
 * fluid under the bare name, and flowing registers the moving one under flowing_ plus that name.
 * Both get Properties from properties, which ties them to their fluid type, both fluids, the
 * bucket and the liquid block by registry id rather than by field. So this class never touches the
 * block, item or fluid-type registers, and the entries only have to exist under matching ids when
 * a fluid first resolves them.
 */
package dev.calrorio.chronocore.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Source and flowing fluid of each colored water. A water named "black_water" is tied to the fluid
 * type and block of that name and to the item "black_water_bucket".
 */
public class ChronocoreModFluids {
	/**
	 * Must stay the first field: static fields initialise top to bottom, and every holder below
	 * calls REGISTRY.register through source or flowing.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(Registries.FLUID, "chronocore");
	/**
	 * Each color takes two fields, source then flowing. For example, BLACK_WATER is
	 * chronocore:black_water and FLOWING_BLACK_WATER is chronocore:flowing_black_water, and
	 * BlackWaterBlock reads the source one.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> BLACK_WATER = source("black_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_BLACK_WATER = flowing("black_water");
	public static final DeferredHolder<Fluid, FlowingFluid> BLUE_WATER = source("blue_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_BLUE_WATER = flowing("blue_water");
	public static final DeferredHolder<Fluid, FlowingFluid> BROWN_WATER = source("brown_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_BROWN_WATER = flowing("brown_water");
	public static final DeferredHolder<Fluid, FlowingFluid> CYAN_WATER = source("cyan_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_CYAN_WATER = flowing("cyan_water");
	public static final DeferredHolder<Fluid, FlowingFluid> GRAY_WATER = source("gray_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_GRAY_WATER = flowing("gray_water");
	public static final DeferredHolder<Fluid, FlowingFluid> GREEN_WATER = source("green_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_GREEN_WATER = flowing("green_water");
	public static final DeferredHolder<Fluid, FlowingFluid> LIGHT_BLUE_WATER = source("light_blue_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_LIGHT_BLUE_WATER = flowing("light_blue_water");
	public static final DeferredHolder<Fluid, FlowingFluid> LIGHT_GRAY_WATER = source("light_gray_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_LIGHT_GRAY_WATER = flowing("light_gray_water");
	public static final DeferredHolder<Fluid, FlowingFluid> LIME_WATER = source("lime_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_LIME_WATER = flowing("lime_water");
	public static final DeferredHolder<Fluid, FlowingFluid> MAGENTA_WATER = source("magenta_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_MAGENTA_WATER = flowing("magenta_water");
	public static final DeferredHolder<Fluid, FlowingFluid> ORANGE_WATER = source("orange_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_ORANGE_WATER = flowing("orange_water");
	public static final DeferredHolder<Fluid, FlowingFluid> PINK_WATER = source("pink_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_PINK_WATER = flowing("pink_water");
	public static final DeferredHolder<Fluid, FlowingFluid> PURPLE_WATER = source("purple_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_PURPLE_WATER = flowing("purple_water");
	public static final DeferredHolder<Fluid, FlowingFluid> RED_WATER = source("red_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_RED_WATER = flowing("red_water");
	public static final DeferredHolder<Fluid, FlowingFluid> WHITE_WATER = source("white_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_WHITE_WATER = flowing("white_water");
	public static final DeferredHolder<Fluid, FlowingFluid> YELLOW_WATER = source("yellow_water");
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_YELLOW_WATER = flowing("yellow_water");

	/**
	 * Only a supplier is registered, so the Source and its Properties are built when the fluid
	 * registry event runs. The holder can be typed FlowingFluid because BaseFlowingFluid.Source is
	 * one.
	 */
	private static DeferredHolder<Fluid, FlowingFluid> source(String name) {
		return REGISTRY.register(name, () -> new BaseFlowingFluid.Source(properties(name)));
	}

	/**
	 * The registry path gets the flowing_ prefix, but properties still receives the bare name, so
	 * both fluids of a color point at the same type, block and bucket. properties runs once per
	 * fluid, so the pair hold separate but equal Properties.
	 */
	private static DeferredHolder<Fluid, FlowingFluid> flowing(String name) {
		return REGISTRY.register("flowing_" + name, () -> new BaseFlowingFluid.Flowing(properties(name)));
	}

	/**
	 * Every tie is a holder, resolved only when the fluid asks for it.
	 */
	private static BaseFlowingFluid.Properties properties(String name) {
		// Made once so the block lambda captures a single holder. The cast to LiquidBlock runs on
		// each call, so the block registered under this name must be a LiquidBlock, or the fluid
		// fails when it asks for its block.
		DeferredHolder<Block, Block> block = DeferredHolder.create(Registries.BLOCK, id(name));
		// The three holders are the fluid type, the still fluid and the flowing fluid. For
		// red_water they are chronocore:red_water in the fluid-type registry, then
		// chronocore:red_water and chronocore:flowing_red_water, with bucket
		// chronocore:red_water_bucket and block chronocore:red_water.
		return new BaseFlowingFluid.Properties(DeferredHolder.create(NeoForgeRegistries.Keys.FLUID_TYPES, id(name)), DeferredHolder.create(Registries.FLUID, id(name)), DeferredHolder.create(Registries.FLUID, id("flowing_" + name)))
				.bucket(DeferredHolder.create(Registries.ITEM, id(name + "_bucket"))).block(() -> (LiquidBlock) block.get());
	}

	/**
	 * Every tie uses the chronocore namespace, the same one the register uses, so each holder can
	 * only point at this mod's own entries.
	 */
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("chronocore", path);
	}
}
