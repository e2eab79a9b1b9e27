// Stand-in for NeoForge 21.1's IClientFluidTypeExtensions: how a fluid type shows on the client.
package net.neoforged.neoforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidType;

public interface IClientFluidTypeExtensions {
	IClientFluidTypeExtensions DEFAULT = new IClientFluidTypeExtensions() {
	};
	Map<FluidType, IClientFluidTypeExtensions> REGISTERED = new HashMap<>();

	static IClientFluidTypeExtensions of(FluidType type) {
		return REGISTERED.getOrDefault(type, DEFAULT);
	}

	default int getTintColor() {
		return 0xFFFFFFFF;
	}

	default ResourceLocation getStillTexture() {
		return null;
	}

	default ResourceLocation getFlowingTexture() {
		return null;
	}
}
