/*
 * Entry class of the mod with id chronocore. Given the mod event bus, its constructor hooks each
 * deferred register and the attachment-type register onto that bus.
 */
package dev.calrorio.chronocore;

import dev.calrorio.chronocore.init.ChronocoreModBlocks;
import dev.calrorio.chronocore.init.ChronocoreModEntities;
import dev.calrorio.chronocore.init.ChronocoreModFluidTypes;
import dev.calrorio.chronocore.init.ChronocoreModFluids;
import dev.calrorio.chronocore.init.ChronocoreModItems;
import dev.calrorio.chronocore.init.ChronocoreModMobEffects;
import dev.calrorio.chronocore.init.ChronocoreModParticleTypes;
import dev.calrorio.chronocore.init.ChronocoreModTabs;
import dev.calrorio.chronocore.network.ChronocoreModVariables;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("chronocore")
public class ChronocoreMod {
	/**
	 * Attaches every register of the mod to the mod bus, so each fills on its registry event.
	 */
	public ChronocoreMod(IEventBus modEventBus) {
		// Nothing is constructed here. Each register only holds suppliers, which run later when
		// the bus posts that registry's event, so a new register left out of this list never gets
		// its entries created.
		ChronocoreModFluidTypes.REGISTRY.register(modEventBus);
		ChronocoreModFluids.REGISTRY.register(modEventBus);
		ChronocoreModBlocks.REGISTRY.register(modEventBus);
		ChronocoreModItems.REGISTRY.register(modEventBus);
		ChronocoreModTabs.REGISTRY.register(modEventBus);
		ChronocoreModMobEffects.REGISTRY.register(modEventBus);
		ChronocoreModParticleTypes.REGISTRY.register(modEventBus);
		ChronocoreModEntities.REGISTRY.register(modEventBus);
		ChronocoreModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}
}
