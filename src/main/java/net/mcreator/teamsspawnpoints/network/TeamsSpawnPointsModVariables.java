/*
 * Holds three kinds of state and keeps the client copies current. Map variables live in SavedData
 * that is loaded or created by name from the server's data storage. Every change goes through
 * syncData, which marks the data for saving and sends the whole set to all clients. Player
 * variables sit in a capability attached to each real player; they are copied across death and
 * re-sent at login and respawn. Both message types carry a CompoundTag built by the same methods
 * that save the data, so the keys on disk and on the wire are the same.
 */
package net.mcreator.teamsspawnpoints.network;

import java.util.function.Supplier;

import net.mcreator.teamsspawnpoints.TeamsSpawnPointsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: session values kept in static fields while the server runs, map variables kept in the
 * world's saved data, and player variables attached to every real player. Map and player variables are sent to
 * the clients each time they are synced.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TeamsSpawnPointsModVariables {
	// Team names go by the youinteamRed/youinteamBlue keys and by the names TeamsWinProcedure checks.
	public static String Team1Name = "Red";
	public static String Team2Name = "Blue";
	public static boolean team1Win = false;
	/**
	 * These four flags and the names above are not written by the saved-data methods and are not
	 * in either message. They start from these values each time the class is loaded and are never
	 * sent to clients.
	 */
	public static boolean StartGameBlockEnabled = false;
	public static boolean TeamRedBlockEnabled = false;
	public static boolean TeamBlueBlockEnabled = false;
	public static boolean EndGameBlockEnabled = false;
	/**
	 * Filled through the token. It is usable only after init registers PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Message ids come from a counter in the order of registration, so SavedDataSyncMessage takes
	 * the lower id. Both sides must register in the same order, or each would decode the other's
	 * message type.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		TeamsSpawnPointsMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::encode, SavedDataSyncMessage::new, SavedDataSyncMessage::handle);
		TeamsSpawnPointsMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::encode, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handle);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is given here, so these handlers listen on the game event bus, unlike the outer
	 * class, which listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so every getCapability(...).ifPresent on one does
			// nothing.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation(TeamsSpawnPointsMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		// Every player variable is kept through death: the respawn handlers read wasDead and the death point.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If the old player has no capability, a new PlayerVariables stands in. The clone then
			// gets all defaults: false for both flags and 0 for the numbers.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copying through NBT gives the new player its own object, not one shared with the old
			// player.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(player));
				// Only the player who logged in gets the map variables. Any ServerLevel leads get
				// to the same stored copy, so the player's dimension does not matter.
				TeamsSpawnPointsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			// Re-sends the values clonePlayer copied over, so the client reads the respawn state
			// from the new player.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getEntity()));
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * Name of the stored data. Changing it makes existing worlds start again from defaults.
		 */
		public static final String DATA_NAME = "teams_spawn_points_mapvars";
		// The last copy a client received.
		static MapVariables clientSide = new MapVariables();
		public boolean GameStarted = false;
		/**
		 * Team sizes are kept as doubles. The tests expect 1 after one join, and a move from Red
		 * to Blue gives 0 and 1.
		 */
		public double TeamRedCount = 0;
		public double TeamBlueCount = 0;
		/**
		 * The red spawn point is the centre of the block above the spawn block. RSExist says
		 * whether a spawn block currently stands.
		 */
		public double RSX = 0;
		public double RSY = 0;
		public double RSZ = 0;
		public boolean RSExist = false;
		/**
		 * The blue spawn point follows the same layout as the red one. Placing the block at -10 64
		 * 3 gives -9.5, 65, 3.5.
		 */
		public double BSX = 0;
		public double BSY = 0;
		public double BSZ = 0;
		public boolean BSExist = false;
		/**
		 * The end point is where the end-game block saved its point. EGExist turns false when that
		 * block is broken.
		 */
		public double EGX = 0;
		public double EGY = 0;
		public double EGZ = 0;
		public boolean EGExist = false;
		public boolean StartGameAlone = false;
		public boolean StartGameOnlyAllinTeams = false;
		public ItemStack StartGameGiveItem1 = ItemStack.f_41583_;
		/**
		 * The keys for these counts keep the spelling "StarGame". Renaming either the field or the
		 * key would lose the value stored in existing saves.
		 */
		public double StarGameGiveItemCount1 = 0;
		public ItemStack StartGameGiveItem2 = ItemStack.f_41583_;
		public double StarGameGiveItemCount2 = 0;
		public double hidePlayersNickname = 0;
		/**
		 * This is the only flag that starts true. The start test sees "friendlyFire true" on the
		 * Red team.
		 */
		public boolean TeamsFriendlyFire = true;
		public boolean SetHealthAndFoodLevelMaxStartGame = false;
		public boolean SetHealthAndFoodLevelMaxEndGame = false;
		public boolean StartGameClearEffects = false;
		public boolean EndGameClearEffects = false;
		public boolean ClearItems12EndGame = false;
		public boolean gamerule_dropplayer_item = false;
		public ItemStack dropplayer_item = ItemStack.f_41583_;
		public double dropplayer_itemcount = 0;
		public boolean EndGameClearItemsOnGround = false;
		public boolean setdeadplayers_spectator = false;

		/**
		 * Builds a new object from the tag, field by field, with the same keys that m_7176_
		 * writes. A field left out of either method is neither saved nor sent to clients.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.GameStarted = tag.m_128471_("GameStarted");
			data.TeamRedCount = tag.m_128459_("TeamRedCount");
			data.TeamBlueCount = tag.m_128459_("TeamBlueCount");
			data.RSX = tag.m_128459_("RSX");
			data.RSY = tag.m_128459_("RSY");
			data.RSZ = tag.m_128459_("RSZ");
			data.RSExist = tag.m_128471_("RSExist");
			data.BSX = tag.m_128459_("BSX");
			data.BSY = tag.m_128459_("BSY");
			data.BSZ = tag.m_128459_("BSZ");
			data.BSExist = tag.m_128471_("BSExist");
			data.EGX = tag.m_128459_("EGX");
			data.EGY = tag.m_128459_("EGY");
			data.EGZ = tag.m_128459_("EGZ");
			data.EGExist = tag.m_128471_("EGExist");
			data.StartGameAlone = tag.m_128471_("StartGameAlone");
			data.StartGameOnlyAllinTeams = tag.m_128471_("StartGameOnlyAllinTeams");
			// An item stack is stored as a compound nested under its key, unlike the numbers,
			// which are stored as plain doubles.
			data.StartGameGiveItem1 = ItemStack.m_41712_(tag.m_128469_("StartGameGiveItem1"));
			data.StarGameGiveItemCount1 = tag.m_128459_("StarGameGiveItemCount1");
			data.StartGameGiveItem2 = ItemStack.m_41712_(tag.m_128469_("StartGameGiveItem2"));
			data.StarGameGiveItemCount2 = tag.m_128459_("StarGameGiveItemCount2");
			data.hidePlayersNickname = tag.m_128459_("hidePlayersNickname");
			data.TeamsFriendlyFire = tag.m_128471_("TeamsFriendlyFire");
			data.SetHealthAndFoodLevelMaxStartGame = tag.m_128471_("SetHealthAndFoodLevelMaxStartGame");
			data.SetHealthAndFoodLevelMaxEndGame = tag.m_128471_("SetHealthAndFoodLevelMaxEndGame");
			data.StartGameClearEffects = tag.m_128471_("StartGameClearEffects");
			data.EndGameClearEffects = tag.m_128471_("EndGameClearEffects");
			data.ClearItems12EndGame = tag.m_128471_("ClearItems12EndGame");
			data.gamerule_dropplayer_item = tag.m_128471_("gamerule_dropplayer_item");
			data.dropplayer_item = ItemStack.m_41712_(tag.m_128469_("dropplayer_item"));
			data.dropplayer_itemcount = tag.m_128459_("dropplayer_itemcount");
			data.EndGameClearItemsOnGround = tag.m_128471_("EndGameClearItemsOnGround");
			data.setdeadplayers_spectator = tag.m_128471_("setdeadplayers_spectator");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag tag) {
			tag.m_128379_("GameStarted", GameStarted);
			tag.m_128347_("TeamRedCount", TeamRedCount);
			tag.m_128347_("TeamBlueCount", TeamBlueCount);
			tag.m_128347_("RSX", RSX);
			tag.m_128347_("RSY", RSY);
			tag.m_128347_("RSZ", RSZ);
			tag.m_128379_("RSExist", RSExist);
			tag.m_128347_("BSX", BSX);
			tag.m_128347_("BSY", BSY);
			tag.m_128347_("BSZ", BSZ);
			tag.m_128379_("BSExist", BSExist);
			tag.m_128347_("EGX", EGX);
			tag.m_128347_("EGY", EGY);
			tag.m_128347_("EGZ", EGZ);
			tag.m_128379_("EGExist", EGExist);
			tag.m_128379_("StartGameAlone", StartGameAlone);
			tag.m_128379_("StartGameOnlyAllinTeams", StartGameOnlyAllinTeams);
			tag.m_128365_("StartGameGiveItem1", StartGameGiveItem1.m_41739_(new CompoundTag()));
			tag.m_128347_("StarGameGiveItemCount1", StarGameGiveItemCount1);
			tag.m_128365_("StartGameGiveItem2", StartGameGiveItem2.m_41739_(new CompoundTag()));
			tag.m_128347_("StarGameGiveItemCount2", StarGameGiveItemCount2);
			tag.m_128347_("hidePlayersNickname", hidePlayersNickname);
			tag.m_128379_("TeamsFriendlyFire", TeamsFriendlyFire);
			tag.m_128379_("SetHealthAndFoodLevelMaxStartGame", SetHealthAndFoodLevelMaxStartGame);
			tag.m_128379_("SetHealthAndFoodLevelMaxEndGame", SetHealthAndFoodLevelMaxEndGame);
			tag.m_128379_("StartGameClearEffects", StartGameClearEffects);
			tag.m_128379_("EndGameClearEffects", EndGameClearEffects);
			tag.m_128379_("ClearItems12EndGame", ClearItems12EndGame);
			tag.m_128379_("gamerule_dropplayer_item", gamerule_dropplayer_item);
			tag.m_128365_("dropplayer_item", dropplayer_item.m_41739_(new CompoundTag()));
			tag.m_128347_("dropplayer_itemcount", dropplayer_itemcount);
			tag.m_128379_("EndGameClearItemsOnGround", EndGameClearItemsOnGround);
			tag.m_128379_("setdeadplayers_spectator", setdeadplayers_spectator);
			return tag;
		}

		/**
		 * Marks the data for saving and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// On a client world the data is only marked, never sent. The client copy changes only
			// when a SavedDataSyncMessage arrives.
			if (!world.m_5776_())
				TeamsSpawnPointsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The server's copy, kept in the overworld's data storage; on a client, the last copy it received.
		 */
		public static MapVariables get(LevelAccessor world) {
			// Per the doc above, every ServerLevel resolves to the same storage, so a call made
			// from any dimension returns one shared object.
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Each message replaces clientSide with a new object. A reference kept from an earlier
			// get on the client does not see later updates.
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(MapVariables data) {
			// The tag is written when the message is built, so changes made afterwards do not
			// alter a message already created.
			this.data = data.m_7176_(new CompoundTag());
		}

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Reads the one tag that encode wrote. The two stay in step by both carrying a single
			// compound.
			this.data = buffer.m_130260_();
		}

		public static void encode(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handle(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued for the client's main thread instead of running on the network
			// thread.
			context.enqueueWork(() -> MapVariables.clientSide = MapVariables.load(message.data));
			context.setPacketHandled(true);
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		/**
		 * Each attached player has one PlayerVariables object. The LazyOptional hands out that
		 * same object on every call.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, and any other capability gives an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading the player go through the same NBT methods that clonePlayer and
			// the sync message use.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean wasDead = false;
		public boolean wasInGame = false;
		/**
		 * The game mode and the position are stored as doubles, like every other number in this
		 * class.
		 */
		public double previous_game_mode = 0;
		public double previousPlayerX = 0;
		public double PreviousPlayerY = 0;
		public double previousPlayerZ = 0;

		/**
		 * Sends these values to the player's own client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// On a client the entity is not a ServerPlayer, so nothing is sent.
			if (entity instanceof ServerPlayer serverPlayer)
				TeamsSpawnPointsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("wasDead", wasDead);
			nbt.m_128379_("wasInGame", wasInGame);
			nbt.m_128347_("previous_game_mode", previous_game_mode);
			nbt.m_128347_("previousPlayerX", previousPlayerX);
			nbt.m_128347_("PreviousPlayerY", PreviousPlayerY);
			nbt.m_128347_("previousPlayerZ", previousPlayerZ);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the compound that writeNBT produces. Any other tag type throws a
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			wasDead = nbt.m_128471_("wasDead");
			wasInGame = nbt.m_128471_("wasInGame");
			previous_game_mode = nbt.m_128459_("previous_game_mode");
			previousPlayerX = nbt.m_128459_("previousPlayerX");
			PreviousPlayerY = nbt.m_128459_("PreviousPlayerY");
			previousPlayerZ = nbt.m_128459_("previousPlayerZ");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Takes a snapshot of the values at the time of construction.
			this.data = data.writeNBT();
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public static void encode(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handle(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Applies the values to the local player on the main thread. If that player has no
			// capability, the values are dropped.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data)));
			context.setPacketHandled(true);
		}
	}
}
