// Stand-in for Minecraft 1.21.1's SpriteSet: the textures a particle definition names.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/**
	 * Gives a texture id in this stub, where Minecraft's SpriteSet returns a TextureAtlasSprite.
	 */
	ResourceLocation get(RandomSource random);
}
