/*
 * During mod construction, registers two config specs with the chronocore mod container, each
 * under its own file name and both with the COMMON type.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.CommonConfigs;
import dev.calrorio.chronocore.ServerConfigs;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;

@EventBusSubscriber(modid = "chronocore", bus = EventBusSubscriber.Bus.MOD)
public class ModConfigsInit {

    @SubscribeEvent
    public static void register(FMLConstructModEvent event)
    {
        // The Optional returned by getModContainerById is unwrapped with get(), which throws if no
        // container with that id is loaded. The work is queued through enqueueWork so that it runs
        // on the main thread rather than inside the parallel construct listener.
        event.enqueueWork(() ->
        {
            ModList.get().getModContainerById("chronocore").get().registerConfig(ModConfig.Type.COMMON, CommonConfigs.SPEC, "chronocore-common.toml");
            ModList.get().getModContainerById("chronocore").get().registerConfig(ModConfig.Type.COMMON, ServerConfigs.SPEC, "chronocore-server.toml");

        });
    }
}
