/*
 * Handles a player's death through the Forge event bus when a game is running and the player is on
 * one of the two configured teams. The death is handled only while the player's wasDead flag is
 * false. Shared world state lives in MapVariables, per-player state lives in the player-variables
 * capability, and each change is synced. In order, the code drops the configured items, saves the
 * death position, decrements the team's count, removes the player from the team, sets wasDead, and
 * finally hands off to EndGameprProcedure.
 */
package net.mcreator.teamsspawnpoints.procedures;

import javax.annotation.Nullable;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnyPlayerDieProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Passes the dying entity's level and its coordinates at the moment of death.
		if (event != null && event.getEntity() != null)
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. The event argument is never read in the body, so
	 * both paths behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Every condition must hold. The entity is a player, and GameStarted is set. The team name
		// found for the entity equals Team1Name or Team2Name; an entity with no team compares as
		// an empty string. Finally, wasDead is false; when the capability is missing, a fresh
		// PlayerVariables supplies that value.
		if ((entity instanceof ServerPlayer || entity instanceof Player)
				&& (TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted
						&& ((((entity instanceof LivingEntity _livEnt12 && _livEnt12.m_9236_().m_6188_()
								.m_83500_(_livEnt12 instanceof Player _player ? _player.m_36316_().getName() : _livEnt12.m_20149_()) != null)
										? _livEnt12.m_9236_().m_6188_().m_83500_(
												_livEnt12 instanceof Player _player ? _player.m_36316_().getName() : _livEnt12.m_20149_())
												.m_5758_()
										: "")
										.equals(TeamsSpawnPointsModVariables.Team1Name))
								|| (((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_9236_().m_6188_()
										.m_83500_(_livEnt26 instanceof Player _player ? _player.m_36316_().getName() : _livEnt26.m_20149_()) != null)
												? _livEnt26.m_9236_().m_6188_().m_83500_(_livEnt26 instanceof Player _player ? _player.m_36316_().getName()
														: _livEnt26.m_20149_()).m_5758_()
												: "")
												.equals(TeamsSpawnPointsModVariables.Team2Name))))
				&& !(entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).wasDead) {
			if (TeamsSpawnPointsModVariables.MapVariables.get(world).gamerule_dropplayer_item) {
				// The count is cast to int, so a stored 2.7 spawns 2 item entities, and a value of
				// 0 or below spawns none. Items spawn only in a ServerLevel.
				for (int index0 = 0; index0 < (int) (TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_itemcount); index0++) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z,
								(TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_item).m_41777_());
						entityToSpawn.m_32010_(0);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// Each coordinate is stored and synced in its own call, so syncPlayerVariables runs
			// three times per handled death.
			entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.previousPlayerX = x;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PreviousPlayerY = y;
				capability.syncPlayerVariables(entity);
			});
			entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.previousPlayerZ = z;
				capability.syncPlayerVariables(entity);
			});
			// The team is read again here, before the leave command removes it. Team1Name maps to
			// TeamRedCount, and Team2Name maps to TeamBlueCount.
			if ((((entity instanceof LivingEntity _livEnt46 && _livEnt46.m_9236_().m_6188_()
					.m_83500_(_livEnt46 instanceof Player _player ? _player.m_36316_().getName() : _livEnt46.m_20149_()) != null)
							? _livEnt46.m_9236_().m_6188_()
									.m_83500_(_livEnt46 instanceof Player _player ? _player.m_36316_().getName() : _livEnt46.m_20149_())
									.m_5758_()
							: ""))
							.equals(TeamsSpawnPointsModVariables.Team1Name)) {
				// No lower bound is applied, so a count of 0 becomes -1.
				TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount = (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount - 1);
				TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// Runs "team leave @s" as the entity at permission level 4, but only when
						// the level check passes and a server is available.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("team leave @s"));
					}
				}
			} else if ((((entity instanceof LivingEntity _livEnt75 && _livEnt75.m_9236_().m_6188_()
					.m_83500_(_livEnt75 instanceof Player _player ? _player.m_36316_().getName() : _livEnt75.m_20149_()) != null)
							? _livEnt75.m_9236_().m_6188_()
									.m_83500_(_livEnt75 instanceof Player _player ? _player.m_36316_().getName() : _livEnt75.m_20149_())
									.m_5758_()
							: ""))
							.equals(TeamsSpawnPointsModVariables.Team2Name)) {
				TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount = (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount - 1);
				TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("team leave @s"));
					}
				}
			}
			{
				// While this flag stays true, the guard above rejects the player on any later
				// death.
				boolean _setval = true;
				entity.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wasDead = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called last, so it sees the decremented count and a player who is already off the
			// team.
			EndGameprProcedure.execute(world, entity);
		}
	}
}
