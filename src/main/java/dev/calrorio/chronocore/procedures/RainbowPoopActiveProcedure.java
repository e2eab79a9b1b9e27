/*
 * Spawns a burst of colored smoke around a point: four rounds, each emitting one particle of each
 * of seven smoke types from the mod's particle registry. That makes 28 particles at random spots
 * near (x, y, z), all with no initial velocity.
 */
package dev.calrorio.chronocore.procedures;

import dev.calrorio.chronocore.init.ChronocoreModParticleTypes;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;

public class RainbowPoopActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Cast to int for the loop bound, so a fractional value would be truncated; 4 rounds times
		// seven colors gives 28 particles.
		double particleAmount = 4;
		// Scales the horizontal offset: nextDouble gives a value in [-0.5, 0.5), and times 2 that
		// becomes [-1, 1) blocks on x and z, e.g. 0.25 becomes 0.5.
		double particleRadius = 2;
		for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
			// Each coordinate draws from a newly created RandomSource, so the x, y and z offsets
			// are picked separately for every particle; y rises 0 to 2 blocks above the point, and
			// the last three arguments set zero speed.
			world.addParticle(ChronocoreModParticleTypes.BLUE_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
			world.addParticle(ChronocoreModParticleTypes.GREEN_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
			world.addParticle(ChronocoreModParticleTypes.INDIGO_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
			world.addParticle(ChronocoreModParticleTypes.ORANGE_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
			world.addParticle(ChronocoreModParticleTypes.RED_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
			world.addParticle(ChronocoreModParticleTypes.VIOLET_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
			// The seven calls differ only in particle type, so a new color needs another call with
			// the same offset pattern.
			world.addParticle(ChronocoreModParticleTypes.YELLOW_SMOKE.get(),
					x + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, y + Mth.nextDouble(RandomSource.create(), 0, 2),
					z + Mth.nextDouble(RandomSource.create(), -0.5, 0.5) * particleRadius, 0, 0, 0);
		}
	}
}
