// Stand-in for Minecraft 1.21.1's ParticleEngine: reads each particle definition and its textures, fails on a missing one, and keeps the providers.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();

	public static <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		List<ResourceLocation> textures = new ArrayList<>();
		// Definitions and textures are read at registration, and a missing one throws, unlike
		// Minecraft, which loads them on resource reload.
		try (InputStream in = resource("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json")) {
			for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures")) {
				ResourceLocation sprite = ResourceLocation.parse(texture.getAsString());
				resource("assets/" + sprite.getNamespace() + "/textures/particle/" + sprite.getPath() + ".png").close();
				textures.add(sprite);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		PROVIDERS.put(type, registration.create(random -> textures.get((int) (random.nextDouble() * textures.size()))));
	}

	@SuppressWarnings("unchecked")
	public static <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// An unregistered type throws here, while Minecraft returns null.
		return ((ParticleProvider<T>) PROVIDERS.get(options.getType())).createParticle(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	private static InputStream resource(String path) throws IOException {
		InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			throw new IOException("Missing particle resource " + path);
		return in;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
