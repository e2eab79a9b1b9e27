/*
 * Registers the single custom mob effect of the chronocore namespace. The supplier creates a new
 * RainbowPoopEffectMobEffect when the deferred register runs, and the holder resolves to it
 * afterwards.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.potion.RainbowPoopEffectMobEffect;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ChronocoreModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "chronocore");
	public static final DeferredHolder<MobEffect, MobEffect> RAINBOW_POOP_EFFECT = REGISTRY.register("rainbow_poop_effect", () -> new RainbowPoopEffectMobEffect());
}
