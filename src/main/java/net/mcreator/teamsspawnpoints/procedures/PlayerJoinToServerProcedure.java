/*
 * On each player login, this checks the player's wasInGame capability value. If it is set, the
 * player is moved to the EGX, EGY and EGZ coordinates stored in the world's MapVariables, provided
 * EGExist is true. Then wasInGame and wasDead are both cleared and synced. Players whose wasInGame
 * is false are left untouched.
 */
package net.mcreator.teamsspawnpoints.procedures;

import javax.annotation.Nullable;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerJoinToServerProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The world passed on is the logged-in entity's own, taken from m_9236_.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without the capability, a fresh PlayerVariables supplies wasInGame; the clearing below
		// then does nothing, because ifPresent skips absent capabilities.
		if (((entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).wasInGame)) {
			if ((TeamsSpawnPointsModVariables.MapVariables.get(world).EGExist)) {
				{
					Entity _ent = entity;
					_ent.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ);
					// m_6021_ moves the entity; a ServerPlayer also gets m_9774_ through f_8906_,
					// with its current rotation passed unchanged.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ, _ent.m_146908_(),
								_ent.m_146909_());
				}
			}
			{
				boolean _setval = false;
				// Each flag is cleared and synced separately, even when EGExist was false and no
				// move happened.
				entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wasInGame = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wasDead = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
