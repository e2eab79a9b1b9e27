/*
 * Liquid block for the lime water source fluid, copying vanilla water's properties. Building it
 * resolves the fluid holder, so fluids must already be registered.
 */
package dev.calrorio.chronocore.block;

import dev.calrorio.chronocore.init.ChronocoreModFluids;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LimeWaterBlock extends LiquidBlock {
	public LimeWaterBlock() {
		super(ChronocoreModFluids.LIME_WATER.get(), BlockBehaviour.Properties.ofFullCopy(Blocks.WATER));
	}
}
