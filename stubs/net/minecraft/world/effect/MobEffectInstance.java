// Stand-in for Minecraft 1.21.1's MobEffectInstance: an effect that ticks on its entity until its duration runs out.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	private int duration;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this.effect = effect;
		this.duration = duration;
	}

	/**
	 * Passes amplifier 0, and a duration of -1 expires at once rather than lasting forever as in
	 * Minecraft.
	 */
	public boolean tick(LivingEntity entity) {
		if (duration > 0 && effect.value().shouldApplyEffectTickThisTick(duration, 0) && !effect.value().applyEffectTick(entity, 0))
			duration = 0;
		return --duration > 0;
	}
}
