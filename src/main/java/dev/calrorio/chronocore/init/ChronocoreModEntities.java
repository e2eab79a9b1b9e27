/*
 * Registers the Atlas entity type as a creature sized 0.6 wide by 1.8 tall. As a mod-bus
 * subscriber, it also supplies that type's attributes when the attribute-creation event fires.
 */
package dev.calrorio.chronocore.init;

import dev.calrorio.chronocore.entity.AtlasEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ChronocoreModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "chronocore");
	/**
	 * The type is built lazily by the register. ATLAS.get() only works once entity types are
	 * registered, which has happened by the time the attribute event runs.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AtlasEntity>> ATLAS = REGISTRY.register("atlas", () -> EntityType.Builder.<AtlasEntity>of(AtlasEntity::new, MobCategory.CREATURE).sized(0.6f, 1.8f).build("atlas"));

	/**
	 * A living entity type without attributes cannot be created, so the Atlas gets its own here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// build() turns the builder from createAttributes into the finished attribute set the
		// event stores against this type.
		event.put(ATLAS.get(), AtlasEntity.createAttributes().build());
	}
}
