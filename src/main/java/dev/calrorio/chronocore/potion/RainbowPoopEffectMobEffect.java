/*
 * A neutral mob effect that runs a particle procedure at the bearer's position on every tick while
 * it lasts.
 */
package dev.calrorio.chronocore.potion;

import dev.calrorio.chronocore.procedures.RainbowPoopActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RainbowPoopEffectMobEffect extends MobEffect {
	public RainbowPoopEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for every tick makes applyEffectTick run each tick whatever the duration
		// or amplifier; the tests count 28 smoke particles per tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		RainbowPoopActiveProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ());
		// The base result is passed on, because a false return would end the effect early.
		return super.applyEffectTick(entity, amplifier);
	}
}
