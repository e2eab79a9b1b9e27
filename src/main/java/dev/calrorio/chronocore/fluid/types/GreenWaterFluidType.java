/*
 * Defines a NeoForge fluid type that can put out fire, turn into new sources, carry boats and
 * hydrate.
 */
package dev.calrorio.chronocore.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class GreenWaterFluidType extends FluidType {
	public GreenWaterFluidType() {
		super(FluidType.Properties.create().canExtinguish(true).canConvertToSource(true).supportsBoating(true).canHydrate(true));
	}
}
