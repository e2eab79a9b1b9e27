/*
 * Registers sixteen colored water fluid types under the chronocore namespace and, on the client
 * only, gives each one its look. The holders are created when the class loads but are filled in
 * later by the fluid type registry. The nested handler then reads them through get() during the
 * client extensions event and pairs each with the dye color of the same name. All sixteen reuse
 * vanilla's water sprites, so only the tint tells them apart.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.fluid.types.BlackWaterFluidType;
import dev.calrorio.chronocore.fluid.types.BlueWaterFluidType;
import dev.calrorio.chronocore.fluid.types.BrownWaterFluidType;
import dev.calrorio.chronocore.fluid.types.CyanWaterFluidType;
import dev.calrorio.chronocore.fluid.types.GrayWaterFluidType;
import dev.calrorio.chronocore.fluid.types.GreenWaterFluidType;
import dev.calrorio.chronocore.fluid.types.LightBlueWaterFluidType;
import dev.calrorio.chronocore.fluid.types.LightGrayWaterFluidType;
import dev.calrorio.chronocore.fluid.types.LimeWaterFluidType;
import dev.calrorio.chronocore.fluid.types.MagentaWaterFluidType;
import dev.calrorio.chronocore.fluid.types.OrangeWaterFluidType;
import dev.calrorio.chronocore.fluid.types.PinkWaterFluidType;
import dev.calrorio.chronocore.fluid.types.PurpleWaterFluidType;
import dev.calrorio.chronocore.fluid.types.RedWaterFluidType;
import dev.calrorio.chronocore.fluid.types.WhiteWaterFluidType;
import dev.calrorio.chronocore.fluid.types.YellowWaterFluidType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ChronocoreModFluidTypes {
    /**
     * Fluid types live in a NeoForge registry rather than a vanilla one, so this register is built
     * from NeoForgeRegistries.FLUID_TYPES instead of a typed helper like createBlocks; ids come
     * out as chronocore:black_water and so on.
     */
    public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "chronocore");

    /**
     * The holder names FluidType twice because the registry type and the stored value type are the
     * same here; the color-specific subclass shows only in the constructor reference.
     */
    public static final DeferredHolder<FluidType, FluidType> BLACK_WATER_TYPE = REGISTRY.register("black_water", BlackWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> BLUE_WATER_TYPE = REGISTRY.register("blue_water", BlueWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> BROWN_WATER_TYPE = REGISTRY.register("brown_water", BrownWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> CYAN_WATER_TYPE = REGISTRY.register("cyan_water", CyanWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> GRAY_WATER_TYPE = REGISTRY.register("gray_water", GrayWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> GREEN_WATER_TYPE = REGISTRY.register("green_water", GreenWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> LIGHT_BLUE_WATER_TYPE = REGISTRY.register("light_blue_water", LightBlueWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> LIGHT_GRAY_WATER_TYPE = REGISTRY.register("light_gray_water", LightGrayWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> LIME_WATER_TYPE = REGISTRY.register("lime_water", LimeWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> MAGENTA_WATER_TYPE = REGISTRY.register("magenta_water", MagentaWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> ORANGE_WATER_TYPE = REGISTRY.register("orange_water", OrangeWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> PINK_WATER_TYPE = REGISTRY.register("pink_water", PinkWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> PURPLE_WATER_TYPE = REGISTRY.register("purple_water", PurpleWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> RED_WATER_TYPE = REGISTRY.register("red_water", RedWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> WHITE_WATER_TYPE = REGISTRY.register("white_water", WhiteWaterFluidType::new);

    public static final DeferredHolder<FluidType, FluidType> YELLOW_WATER_TYPE = REGISTRY.register("yellow_water", YellowWaterFluidType::new);

    /**
     * Subscribed on the client only. Each colored water shows vanilla water's textures, tinted with
     * the dye color of the same name.
     */
    @EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class FluidTypesClientSideHandler {
        /**
         * Runs once on the client while client extensions are collected; a fluid type left out of
         * this list gets none of the textures or tint that tint sets up.
         */
        @SubscribeEvent
        public static void registerFluidTypeExtensions(RegisterClientExtensionsEvent event) {
            // Each line pairs a holder with the dye of the same name; a mismatched pair would
            // still register, just with the wrong color, since nothing checks that the names
            // agree.
            tint(event, BLACK_WATER_TYPE, DyeColor.BLACK);
            tint(event, BLUE_WATER_TYPE, DyeColor.BLUE);
            tint(event, BROWN_WATER_TYPE, DyeColor.BROWN);
            tint(event, CYAN_WATER_TYPE, DyeColor.CYAN);
            tint(event, GRAY_WATER_TYPE, DyeColor.GRAY);
            tint(event, GREEN_WATER_TYPE, DyeColor.GREEN);
            tint(event, LIGHT_BLUE_WATER_TYPE, DyeColor.LIGHT_BLUE);
            tint(event, LIGHT_GRAY_WATER_TYPE, DyeColor.LIGHT_GRAY);
            tint(event, LIME_WATER_TYPE, DyeColor.LIME);
            tint(event, MAGENTA_WATER_TYPE, DyeColor.MAGENTA);
            tint(event, ORANGE_WATER_TYPE, DyeColor.ORANGE);
            tint(event, PINK_WATER_TYPE, DyeColor.PINK);
            tint(event, PURPLE_WATER_TYPE, DyeColor.PURPLE);
            tint(event, RED_WATER_TYPE, DyeColor.RED);
            tint(event, WHITE_WATER_TYPE, DyeColor.WHITE);
            tint(event, YELLOW_WATER_TYPE, DyeColor.YELLOW);
        }

        /**
         * Builds one extensions object per call, with color captured by the anonymous class, and
         * binds it to the resolved fluid type. The holder must already be filled, which holds
         * during this event because registries are populated before client extensions are
         * gathered.
         */
        private static void tint(RegisterClientExtensionsEvent event, DeferredHolder<FluidType, FluidType> type, DyeColor color) {
            event.registerFluidType(new IClientFluidTypeExtensions() {
                @Override
                public ResourceLocation getStillTexture() {
                    // withDefaultNamespace puts these paths under minecraft, so they point at
                    // vanilla's water sprites in the block atlas rather than at any chronocore
                    // texture.
                    return ResourceLocation.withDefaultNamespace("block/water_still");
                }

                @Override
                public ResourceLocation getFlowingTexture() {
                    return ResourceLocation.withDefaultNamespace("block/water_flow");
                }

                @Override
                public int getTintColor() {
                    // The same dye color is returned for every position, so a colored water looks
                    // the same in every biome; for example, RED_WATER_TYPE always shows
                    // DyeColor.RED's diffuse value multiplied over the water sprite.
                    return color.getTextureDiffuseColor();
                }
            }, type.get());
        }
    }
}
