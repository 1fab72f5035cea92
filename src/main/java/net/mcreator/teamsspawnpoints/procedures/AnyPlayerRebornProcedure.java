/*
 * Handles a player's respawn when the capability flag wasDead is true, choosing one of three paths
 * from the world's MapVariables. With setdeadplayers_spectator and GameStarted both true, it
 * stores the current game mode as a number in previous_game_mode, feeds the saved previousPlayerX,
 * PreviousPlayerY and previousPlayerZ into m_6021_, may remove the start-game items, and finally
 * passes GameType.SPECTATOR to a server player. With that rule off while a game runs, or with no
 * game started, it uses the stored EGX, EGY and EGZ instead, with the same optional item removal
 * and no game mode change.
 */
package net.mcreator.teamsspawnpoints.procedures;

import javax.annotation.Nullable;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnyPlayerRebornProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The world passed on is the respawned entity's own level from m_9236_; the event is
		// forwarded but never read further.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it behaves exactly like the respawn path with a
	 * null event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Nothing happens for a null entity or when wasDead is false; a missing capability falls back
	 * to a new PlayerVariables instance, whose wasDead then decides.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).wasDead == true) {
			// The three branches cover every combination: spectator rule on with a game running
			// takes this one, rule off with a game running takes the next, and GameStarted false
			// takes the last whatever the rule says.
			if (TeamsSpawnPointsModVariables.MapVariables.get(world).setdeadplayers_spectator == true && TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted == true) {
				// remember the current game mode (0 survival, 1 creative, 2 adventure, 3 spectator)
				if (new Object() {
					// A server player's game type is read directly; a client-side player is looked
					// up through Minecraft.m_91087_ by profile id, giving false if no entry
					// exists, and any other entity gives false.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// Survival is stored as 0 and synced with syncPlayerVariables; without the
						// capability nothing is stored.
						double _setval = 0;
						entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.previous_game_mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity)) {
					{
						double _setval = 1;
						entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.previous_game_mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
						return false;
					}
				}.checkGamemode(entity)) {
					{
						double _setval = 2;
						entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.previous_game_mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity)) {
					{
						// If none of the four checks match, previous_game_mode keeps whatever
						// value it had before.
						double _setval = 3;
						entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.previous_game_mode = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// Each coordinate is read through its own capability lookup, so a missing
					// capability yields the fields of a new PlayerVariables for all three.
					Entity _ent = entity;
					_ent.m_6021_(
							(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previousPlayerX,
							(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).PreviousPlayerY,
							(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previousPlayerZ);
					// A server player also gets the same coordinates through its f_8906_
					// connection's m_9774_, together with its current m_146908_ and m_146909_
					// values.
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(
								(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previousPlayerX,
								(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).PreviousPlayerY,
								(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previousPlayerZ, _ent.m_146908_(),
								_ent.m_146909_());
					}
				}
				// The two start items are removed by comparing only m_41720_ of each stack, with
				// the count cast to int, so a stored count of 2.9 is passed as 2.
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2, _player.f_36095_.m_39730_());
					}
					// The gameended.clearitems12 notice is sent only when m_5776_ is false.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("gameended.clearitems12").getString()), false);
				}
				// The switch to spectator comes last, after previous_game_mode was saved, so the
				// stored value reflects the mode the player respawned in.
				if (entity instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SPECTATOR);
			} else if (TeamsSpawnPointsModVariables.MapVariables.get(world).setdeadplayers_spectator == false && TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted == true) {
				{
					Entity _ent = entity;
					// This path uses the EGX, EGY and EGZ map coordinates rather than the player's
					// saved position.
					_ent.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ,
								_ent.m_146908_(), _ent.m_146909_());
					}
				}
				// Same start-item removal and notice as the spectator path.
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("gameended.clearitems12").getString()), false);
				}
			} else if (TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted == false) {
				{
					Entity _ent = entity;
					// Before any game starts the same EG coordinates are used, regardless of
					// setdeadplayers_spectator.
					_ent.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ);
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ,
								_ent.m_146908_(), _ent.m_146909_());
					}
				}
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame == true) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2;
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2, _player.f_36095_.m_39730_());
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("gameended.clearitems12").getString()), false);
				}
			}
		}
	}
}
