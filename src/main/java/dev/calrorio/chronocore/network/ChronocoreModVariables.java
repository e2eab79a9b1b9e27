/*
 * Declares a per-player variables attachment holding a tick counter and a payload that mirrors it
 * to the owning client. Server code changes playtimeTicks on the attachment and then calls
 * syncPlayerVariables, which sends the value in a PlayerVariablesSyncMessage. On the client,
 * handleData writes that value into the local player's own copy, so the two sides agree only as of
 * the last sync.
 */
package dev.calrorio.chronocore.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ChronocoreModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "chronocore");
	/**
	 * getData builds a fresh PlayerVariables with the counter at 0 the first time it is asked. No
	 * serializer is set, so the attachment is not saved with the entity.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void register(RegisterPayloadHandlersEvent event) {
		// Registers the payload under channel version "1" for the server-to-client direction only.
		event.registrar("1").playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	public static class PlayerVariables {
		public double playtimeTicks = 0;

		/**
		 * Sends these values to the player's own client; anything but a server player is skipped.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(playtimeTicks));
		}
	}

	public record PlayerVariablesSyncMessage(double playtimeTicks) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("chronocore", "player_variables_sync"));
		/**
		 * The value travels as a single double, so the writer and the reader must stay matched in
		 * order and width or the client decodes a wrong number.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> buffer.writeDouble(message.playtimeTicks()),
				buffer -> new PlayerVariablesSyncMessage(buffer.readDouble()));

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, IPayloadContext context) {
			// Overwrites the client copy outright, so the client holds whatever the server last
			// sent; the tests see 19 after nineteen ticks and 0 after the twentieth.
			context.player().getData(PLAYER_VARIABLES).playtimeTicks = message.playtimeTicks();
		}
	}
}
