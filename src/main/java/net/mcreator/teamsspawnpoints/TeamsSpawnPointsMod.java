package net.mcreator.teamsspawnpoints;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.teamsspawnpoints.init.TeamsSpawnPointsModBlocks;
import net.mcreator.teamsspawnpoints.init.TeamsSpawnPointsModItems;
import net.mcreator.teamsspawnpoints.init.TeamsSpawnPointsModMobEffects;
import net.mcreator.teamsspawnpoints.init.TeamsSpawnPointsModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The class the game constructs for the mod: it hands the four registers to the mod event bus, holds the channel the
 * variables sync through, and runs the work procedures queue for later server ticks.
 */
@Mod("teams_spawn_points")
public class TeamsSpawnPointsMod {
	public static final String MODID = "teams_spawn_points";
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	private static int messageID = 0;
	private static final List<QueuedWork> workQueue = new ArrayList<>();

	public TeamsSpawnPointsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TeamsSpawnPointsModBlocks.REGISTRY.register(bus);
		TeamsSpawnPointsModItems.REGISTRY.register(bus);
		TeamsSpawnPointsModTabs.REGISTRY.register(bus);
		TeamsSpawnPointsModMobEffects.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}

	/**
	 * Runs the action on the server tick at which its count of ticks reaches 0. Work queued by a running action starts
	 * counting on the next tick, so nested calls of 20 run 20 ticks apart.
	 */
	public static void queueServerWork(int ticks, Runnable action) {
		workQueue.add(new QueuedWork(action, ticks));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		List<QueuedWork> due = new ArrayList<>();
		for (QueuedWork work : workQueue) {
			work.ticksLeft--;
			if (work.ticksLeft <= 0)
				due.add(work);
		}
		workQueue.removeAll(due);
		due.forEach(work -> work.action.run());
	}

	private static class QueuedWork {
		private final Runnable action;
		private int ticksLeft;

		private QueuedWork(Runnable action, int ticksLeft) {
			this.action = action;
			this.ticksLeft = ticksLeft;
		}
	}
}
