/*
 * On the client only, binds the Atlas entity type to its renderer when the mod bus asks for entity
 * renderers.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.client.renderer.AtlasRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ChronocoreModEntityRenderers {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() resolves here because entity registration has finished before this event fires.
        event.registerEntityRenderer(ChronocoreModEntities.ATLAS.get(), AtlasRenderer::new);
    }
}
