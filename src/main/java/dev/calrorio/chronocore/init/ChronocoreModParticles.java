/*
 * Client-only listener that connects each chronocore smoke particle type with the factory that
 * creates its particle on screen. The particle types must already be registered when
 * RegisterParticleProvidersEvent fires, because get() is called on each holder. The seven calls
 * match the seven types one to one.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.client.particle.BlueSmokeParticle;
import dev.calrorio.chronocore.client.particle.GreenSmokeParticle;
import dev.calrorio.chronocore.client.particle.IndigoSmokeParticle;
import dev.calrorio.chronocore.client.particle.OrangeSmokeParticle;
import dev.calrorio.chronocore.client.particle.RedSmokeParticle;
import dev.calrorio.chronocore.client.particle.VioletSmokeParticle;
import dev.calrorio.chronocore.client.particle.YellowSmokeParticle;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ChronocoreModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet passes each provider method the sprite set loaded for that particle
		// type, so the provider can give its particles their textures. A type left out here has no
		// factory on the client.
		event.registerSpriteSet(ChronocoreModParticleTypes.BLUE_SMOKE.get(), BlueSmokeParticle::provider);
		event.registerSpriteSet(ChronocoreModParticleTypes.GREEN_SMOKE.get(), GreenSmokeParticle::provider);
		event.registerSpriteSet(ChronocoreModParticleTypes.INDIGO_SMOKE.get(), IndigoSmokeParticle::provider);
		event.registerSpriteSet(ChronocoreModParticleTypes.ORANGE_SMOKE.get(), OrangeSmokeParticle::provider);
		event.registerSpriteSet(ChronocoreModParticleTypes.RED_SMOKE.get(), RedSmokeParticle::provider);
		event.registerSpriteSet(ChronocoreModParticleTypes.VIOLET_SMOKE.get(), VioletSmokeParticle::provider);
		event.registerSpriteSet(ChronocoreModParticleTypes.YELLOW_SMOKE.get(), YellowSmokeParticle::provider);
	}
}
