/*
 * Green smoke particle drawn on the translucent sheet. The provider yields a factory that builds
 * one at the given position and speed, with a sprite taken from the set.
 */
package dev.calrorio.chronocore.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class GreenSmokeParticle extends TextureSheetParticle {
	/**
	 * The lambda captures the sprite set, so every particle from this provider draws from that
	 * same set. The particle type argument is ignored.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, xSpeed, ySpeed, zSpeed) -> new GreenSmokeParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
	}

	protected GreenSmokeParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet spriteSet) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
		// pickSprite takes one sprite at random from the set, and nothing here changes it
		// afterwards.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}
}
