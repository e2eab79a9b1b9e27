/*
 * Draws the Atlas mob with a humanoid model baked from the player model layer, a shadow radius of
 * 0.5, and one fixed texture in the chronocore namespace.
 */
package dev.calrorio.chronocore.client.renderer;

import dev.calrorio.chronocore.entity.AtlasEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AtlasRenderer extends HumanoidMobRenderer<AtlasEntity, HumanoidModel<AtlasEntity>> {
	public AtlasRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(AtlasEntity entity) {
		// The same texture is returned whatever state the entity is in, and the location is parsed
		// again on every call.
		return ResourceLocation.parse("chronocore:textures/entities/atlas.png");
	}
}
