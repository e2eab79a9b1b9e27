// Stand-in for Minecraft 1.21.1's LivingEntity: attributes its type must have, mob effects that tick, death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
	private final List<MobEffectInstance> activeEffects = new ArrayList<>();

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		if (!DefaultAttributes.hasSupplier(type))
			throw new IllegalStateException("Entity type has no attributes");
	}

	/**
	 * Always appends, so the same effect can run twice; Minecraft merges it into an existing
	 * instance.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		return activeEffects.add(effect);
	}

	public void kill() {
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(this));
	}

	@Override
	public void tick() {
		activeEffects.removeIf(effect -> !effect.tick(this));
	}
}
