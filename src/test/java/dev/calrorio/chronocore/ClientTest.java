/*
 * Client-side checks of the mod's rendering registrations and assets: particles, the atlas
 * renderer, water tints, coin model overrides and tab titles. One client mod load in load() fills
 * every registry the tests read. json and assertResource resolve paths under the mod's asset
 * folder on the test classpath.
 */
package dev.calrorio.chronocore;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.calrorio.chronocore.client.particle.*;
import dev.calrorio.chronocore.client.renderer.AtlasRenderer;
import dev.calrorio.chronocore.init.ChronocoreModEntities;
import dev.calrorio.chronocore.init.ChronocoreModFluidTypes;
import dev.calrorio.chronocore.init.ChronocoreModParticleTypes;
import dev.calrorio.chronocore.init.ChronocoreModTabs;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the whole class, into a fresh temporary game folder, as the client dist so
		// that client registrations run.
		ModLoader.load(Files.createTempDirectory("chronocore"), Dist.CLIENT);
	}

	static JsonObject json(String path) throws Exception {
		// A missing file gives a null stream, so the reader constructor throws instead of
		// returning an empty object.
		try (InputStreamReader reader = new InputStreamReader(ClientTest.class.getResourceAsStream("/assets/chronocore/" + path))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	static void assertResource(String path) {
		// The path doubles as the failure message, so a missing asset names itself.
		assertNotNull(ClientTest.class.getResource("/assets/chronocore/" + path), path);
	}

	@Test
	void eachSmokeTypeMakesAParticleOfItsColoursClass() {
		List<Class<?>> classes = List.of(BlueSmokeParticle.class, GreenSmokeParticle.class, IndigoSmokeParticle.class, OrangeSmokeParticle.class, RedSmokeParticle.class, VioletSmokeParticle.class, YellowSmokeParticle.class);
		// Registry entries come out in registration order, which the loop pairs by index with the
		// class list, so both lists must keep the same order.
		List<? extends DeferredHolder<?, ?>> types = List.copyOf(ChronocoreModParticleTypes.REGISTRY.getEntries());
		for (int i = 0; i < classes.size(); i++)
			assertSame(classes.get(i), ParticleEngine.createParticle((SimpleParticleType) types.get(i).get(), new ClientLevel(), 0, 0, 0, 0, 0, 0).getClass());
	}

	@Test
	void atlasIsDrawnByAnAtlasRendererWithAnExistingTexture() {
		@SuppressWarnings("unchecked")
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) EntityRenderers.PROVIDERS.get(ChronocoreModEntities.ATLAS.get()).create(new EntityRendererProvider.Context());
		assertInstanceOf(AtlasRenderer.class, renderer);
		// getTextureLocation needs an entity instance, so a real atlas is created in a client
		// level.
		ResourceLocation texture = renderer.getTextureLocation(ChronocoreModEntities.ATLAS.get().create(new ClientLevel()));
		assertEquals("chronocore", texture.getNamespace());
		assertResource(texture.getPath());
	}

	@Test
	void eachWaterShowsVanillaWaterTintedWithItsDye() {
		Set<Integer> tints = new HashSet<>();
		for (DeferredHolder<?, ?> type : ChronocoreModFluidTypes.REGISTRY.getEntries()) {
			IClientFluidTypeExtensions extensions = IClientFluidTypeExtensions.of((FluidType) type.get());
			// Derives the dye from the fluid id: light_blue_water becomes LIGHT_BLUE, which
			// matches a DyeColor constant, so a water named after no dye throws here.
			String dye = type.getId().getPath().replace("_water", "").toUpperCase(Locale.ROOT);
			assertEquals(DyeColor.valueOf(dye).getTextureDiffuseColor(), extensions.getTintColor(), dye);
			assertEquals(ResourceLocation.withDefaultNamespace("block/water_still"), extensions.getStillTexture());
			assertEquals(ResourceLocation.withDefaultNamespace("block/water_flow"), extensions.getFlowingTexture());
			tints.add(extensions.getTintColor());
		}
		// Sixteen distinct tints mean no two waters share a colour.
		assertEquals(16, tints.size());
	}

	@Test
	void coinAmountPropertySelectsModelsThatExist() throws Exception {
		for (String coin : List.of("copper_coin", "silver_coin", "gold_coin")) {
			ResourceLocation property = ResourceLocation.fromNamespaceAndPath("chronocore", coin + "_amount");
			// Counts pair with values by index: 1 coin gives 0, 2 gives 1, 24 gives 2, 48 gives 3,
			// and both 96 and 99 give 4.
			int[] counts = { 1, 2, 24, 48, 96, 99 };
			float[] values = { 0, 1, 2, 3, 4, 4 };
			for (int i = 0; i < counts.length; i++) {
				ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("chronocore", coin)), counts[i]);
				// The entity and level arguments are null, so the property must depend on the
				// stack alone.
				assertEquals(values[i], ItemProperties.getProperty(stack, property).call(stack, null, null, 0), coin + " x" + counts[i]);
			}
			List<JsonElement> overrides = json("models/item/" + coin + ".json").getAsJsonArray("overrides").asList();
			// The overrides must list the predicates 1 to 4 in that order, one per non-zero
			// property value.
			assertEquals(List.of(1, 2, 3, 4), overrides.stream().map(override -> override.getAsJsonObject().getAsJsonObject("predicate").get(property.toString()).getAsInt()).toList());
			for (JsonElement override : overrides) {
				ResourceLocation model = ResourceLocation.parse(override.getAsJsonObject().get("model").getAsString());
				// Follows each override to its model file, then to that model's layer0 texture,
				// and checks that the png exists.
				ResourceLocation texture = ResourceLocation.parse(json("models/" + model.getPath() + ".json").getAsJsonObject("textures").get("layer0").getAsString());
				assertResource("textures/" + texture.getPath() + ".png");
			}
		}
	}

	@Test
	void tabTitlesResolveToWords() {
		// getString resolves translations, so a title with no language entry would come back as
		// its raw key and fail.
		assertEquals(List.of("Chrono Core Items", "Chrono Core Blocks", "Chrono Core Liquids"), ChronocoreModTabs.REGISTRY.getEntries().stream().map(tab -> tab.get().getDisplayName().getString()).toList());
	}
}
