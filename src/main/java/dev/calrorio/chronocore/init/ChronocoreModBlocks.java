/*
 * Declares the mod's blocks in one deferred register under the chronocore namespace. Each static
 * field pairs a registry path with a block constructor, and the register calls that constructor
 * only when block registration runs, after REGISTRY has been attached to the mod event bus.
 * Callers reach a block through its field's get(), which works only once that registration has
 * happened. Eighteen entries are declared: an angel block, an ore and sixteen colored waters.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.block.AngelBlockBlock;
import dev.calrorio.chronocore.block.BlackWaterBlock;
import dev.calrorio.chronocore.block.BlueWaterBlock;
import dev.calrorio.chronocore.block.BrownWaterBlock;
import dev.calrorio.chronocore.block.CyanWaterBlock;
import dev.calrorio.chronocore.block.GrayWaterBlock;
import dev.calrorio.chronocore.block.GreenWaterBlock;
import dev.calrorio.chronocore.block.LightBlueWaterBlock;
import dev.calrorio.chronocore.block.LightGrayWaterBlock;
import dev.calrorio.chronocore.block.LimeWaterBlock;
import dev.calrorio.chronocore.block.MagentaWaterBlock;
import dev.calrorio.chronocore.block.OdryxOreBlock;
import dev.calrorio.chronocore.block.OrangeWaterBlock;
import dev.calrorio.chronocore.block.PinkWaterBlock;
import dev.calrorio.chronocore.block.PurpleWaterBlock;
import dev.calrorio.chronocore.block.RedWaterBlock;
import dev.calrorio.chronocore.block.WhiteWaterBlock;
import dev.calrorio.chronocore.block.YellowWaterBlock;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ChronocoreModBlocks {
    /**
     * The namespace string becomes the first half of every id here, so ANGEL_BLOCK ends up as
     * chronocore:angel_block; changing it changes the ids that saved worlds and data files refer
     * to.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("chronocore");

    /**
     * Paths must be unique within this register and use only lowercase resource-location
     * characters; a duplicate path makes register throw while the class initializes.
     */
    public static final DeferredBlock<Block> ANGEL_BLOCK = REGISTRY.register("angel_block", AngelBlockBlock::new);

    public static final DeferredBlock<Block> ODRYX_ORE = REGISTRY.register("odryx_ore", OdryxOreBlock::new);

    /**
     * The sixteen water blocks share their paths with the fluid types in ChronocoreModFluidTypes,
     * which is allowed because each registry has its own id space, so chronocore:black_water can
     * name both a block and a fluid type.
     */
    public static final DeferredBlock<Block> BLACK_WATER = REGISTRY.register("black_water", BlackWaterBlock::new);

    public static final DeferredBlock<Block> BLUE_WATER = REGISTRY.register("blue_water", BlueWaterBlock::new);

    public static final DeferredBlock<Block> BROWN_WATER = REGISTRY.register("brown_water", BrownWaterBlock::new);

    public static final DeferredBlock<Block> CYAN_WATER = REGISTRY.register("cyan_water", CyanWaterBlock::new);

    public static final DeferredBlock<Block> GRAY_WATER = REGISTRY.register("gray_water", GrayWaterBlock::new);

    public static final DeferredBlock<Block> GREEN_WATER = REGISTRY.register("green_water", GreenWaterBlock::new);

    public static final DeferredBlock<Block> LIGHT_BLUE_WATER = REGISTRY.register("light_blue_water", LightBlueWaterBlock::new);

    public static final DeferredBlock<Block> LIGHT_GRAY_WATER = REGISTRY.register("light_gray_water", LightGrayWaterBlock::new);

    public static final DeferredBlock<Block> LIME_WATER = REGISTRY.register("lime_water", LimeWaterBlock::new);

    public static final DeferredBlock<Block> MAGENTA_WATER = REGISTRY.register("magenta_water", MagentaWaterBlock::new);

    public static final DeferredBlock<Block> ORANGE_WATER = REGISTRY.register("orange_water", OrangeWaterBlock::new);

    public static final DeferredBlock<Block> PINK_WATER = REGISTRY.register("pink_water", PinkWaterBlock::new);

    public static final DeferredBlock<Block> PURPLE_WATER = REGISTRY.register("purple_water", PurpleWaterBlock::new);

    public static final DeferredBlock<Block> RED_WATER = REGISTRY.register("red_water", RedWaterBlock::new);

    public static final DeferredBlock<Block> WHITE_WATER = REGISTRY.register("white_water", WhiteWaterBlock::new);

    public static final DeferredBlock<Block> YELLOW_WATER = REGISTRY.register("yellow_water", YellowWaterBlock::new);

}
