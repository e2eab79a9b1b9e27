/*
 * Registers seven coloured smoke particle types under the chronocore namespace.
 * ChronocoreModParticles later pairs each one with a client-side provider, so a type added here
 * also needs an entry there.
 */
package dev.calrorio.chronocore.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ChronocoreModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "chronocore");
	/**
	 * Every type is built with the override-limiter flag set to true, which makes the client spawn
	 * these particles even beyond its usual distance limit and particle-setting reduction. Setting
	 * it to false for one colour would make only that colour subject to those limits.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLUE_SMOKE = REGISTRY.register("blue_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> GREEN_SMOKE = REGISTRY.register("green_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> INDIGO_SMOKE = REGISTRY.register("indigo_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ORANGE_SMOKE = REGISTRY.register("orange_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RED_SMOKE = REGISTRY.register("red_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VIOLET_SMOKE = REGISTRY.register("violet_smoke", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> YELLOW_SMOKE = REGISTRY.register("yellow_smoke", () -> new SimpleParticleType(true));
}
