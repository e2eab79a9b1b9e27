// Stand-in for NeoForge 21.1's RegisterClientExtensionsEvent.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
	public void registerFluidType(IClientFluidTypeExtensions extensions, FluidType... fluidTypes) {
		for (FluidType fluidType : fluidTypes)
			if (IClientFluidTypeExtensions.REGISTERED.putIfAbsent(fluidType, extensions) != null)
				throw new IllegalStateException("Duplicate client extensions for a fluid type");
	}
}
