/*
 * Starts a team match. It first checks the saved map variables: the three spawn-existence flags,
 * the team counts and the all-in-teams rule. It then walks every entry of world.m_6907_(),
 * teleports members of Team1Name to the RS coordinates and members of Team2Name to the BS
 * coordinates, hands out the configured items, sets capability flags and runs team modify commands
 * for each team. A second pass tells every team member both team sizes counted in the first pass.
 * Then a redstone pulse is driven through StartGameBlockEnabled and
 * StartGameOutRedstoneSignalProcedure, and GameStarted is stored and synced so that later calls
 * are refused. Any failed check sends a translated message to the calling entity instead.
 */
package net.mcreator.teamsspawnpoints.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.mcreator.teamsspawnpoints.TeamsSpawnPointsMod;
import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StartGameProcedure {
	/**
	 * A null entity returns before anything is read. x, y and z are used only for the block update
	 * at the end of a successful start, while entity only receives the failure messages. Every
	 * setting comes from MapVariables.get(world), which is looked up again at each use.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These counters are doubles, raised by one per teamed member in the first loop and
		// printed through DecimalFormat in the second loop, so their final values must be reached
		// before the announcement pass starts.
		double RedPlayersCount = 0;
		double BluePlayersCount = 0;
		// Both flags must end up true for the game to start. The first covers team membership and
		// the second covers the rule that every player must be in a team.
		boolean StartGame_localEnabled = false;
		boolean StartGame_local_AllInTeams_Enabled = false;
		// All three existence flags must be set, otherwise the only effect is the
		// nothavespawnblocks message at the bottom.
		if (TeamsSpawnPointsModVariables.MapVariables.get(world).RSExist && TeamsSpawnPointsModVariables.MapVariables.get(world).BSExist
				&& TeamsSpawnPointsModVariables.MapVariables.get(world).EGExist) {
			// Without StartGameAlone both teams need members, so red 2 and blue 0 leaves the flag
			// false. With StartGameAlone either team is enough, so the same 2 and 0 enables it.
			if (!TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameAlone) {
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount > 0 && TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount > 0) {
					StartGame_localEnabled = true;
				}
			} else {
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount > 0 || TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount > 0) {
					StartGame_localEnabled = true;
				}
			}
			if (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameOnlyAllinTeams) {
				// The team counts are compared with the size of the world list. For example, red 2
				// plus blue 1 against 4 entries fails, and the caller gets the teamsnotfull
				// message.
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount + TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount == world.m_6907_().size()) {
					StartGame_local_AllInTeams_Enabled = true;
				} else {
					StartGame_local_AllInTeams_Enabled = false;
				}
			} else {
				StartGame_local_AllInTeams_Enabled = true;
			}
			if (StartGame_localEnabled && StartGame_local_AllInTeams_Enabled) {
				// GameStarted is set only at the end of a successful start, so a second call
				// reaches the wateendgame message instead of teleporting everyone again.
				if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
					RedPlayersCount = 0;
					BluePlayersCount = 0;
					// The loop walks a new ArrayList copy, so teleporting or changing entities
					// inside the loop cannot disturb the iteration.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// A team is looked up under the player's profile name for players and
						// under the m_20149_ string for other living entities. When no team is
						// found the value is an empty string, and non-living entities also fail
						// this check, so both fall through to the Team2Name test and then to the
						// no-team branch.
						if ((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
								.m_83500_(_teamEnt instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt.m_20149_()) != null
										? _teamEnt.m_9236_().m_6188_().m_83500_(
												_teamEnt instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
										: "").equals((TeamsSpawnPointsModVariables.Team1Name))) {
							// The entity is moved to the stored red spawn coordinates.
							entityiterator.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).RSX, TeamsSpawnPointsModVariables.MapVariables.get(world).RSY,
									TeamsSpawnPointsModVariables.MapVariables.get(world).RSZ);
							// Server players are also repositioned through their connection,
							// passing their current m_146908_ and m_146909_ values unchanged so
							// that only the position moves.
							if (entityiterator instanceof ServerPlayer _ent)
								_ent.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).RSX, TeamsSpawnPointsModVariables.MapVariables.get(world).RSY,
										TeamsSpawnPointsModVariables.MapVariables.get(world).RSZ, entityiterator.m_146908_(), entityiterator.m_146909_());
							// Only entities matched here are counted, whatever their type.
							RedPlayersCount = RedPlayersCount + 1;
							// A configured item equal to the empty stack's item means nothing is
							// given for that slot.
							if ((TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1)
									.m_41720_() != (ItemStack.f_41583_).m_41720_()) {
								if (entityiterator instanceof Player _player) {
									// Copying comes first so that setting the count and handing
									// the stack over leaves the stored template stack untouched
									// for the next player.
									ItemStack _setstack = (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1).m_41777_();
									// The stored count is a double truncated to int, so 2.7 gives
									// a stack of 2.
									_setstack.m_41764_((int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1);
									// The Forge helper places the stack in the player's inventory
									// and drops whatever does not fit.
									net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							if ((TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2)
									.m_41720_() != (ItemStack.f_41583_).m_41720_()) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2).m_41777_();
									_setstack.m_41764_((int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2);
									net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							{
								boolean _setval = true;
								// ifPresent skips entities that lack the player-variables
								// capability. Otherwise wasInGame is set to true and synced for
								// that entity right away.
								entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.wasInGame = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// A hidePlayersNickname of 1 selects hideForOtherTeams and 2 selects
							// never. Any other value, including 0 or a negative number, selects
							// always.
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 1) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									// The command runs only on the server, as a source built at
									// the entity's position and rotation with permission level 4.
									// The whole team is changed, so the same command repeats once
									// per member found.
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team1Name + " " + ("nametagVisibility hideForOtherTeams")));
								}
							} else if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 2) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team1Name + " " + ("nametagVisibility never")));
								}
							} else {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team1Name + " " + ("nametagVisibility always")));
								}
							}
							// Friendly fire is written as true or false for the whole team from
							// the single TeamsFriendlyFire setting.
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamsFriendlyFire) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team1Name + " " + ("friendlyFire true")));
								}
							} else {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team1Name + " " + ("friendlyFire false")));
								}
							}
							// Living entities get m_21153_(20), and players also get m_38705_(20)
							// on their food data.
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxStartGame) {
								if (entityiterator instanceof LivingEntity _livingEntity20)
									_livingEntity20.m_21153_(20);
								if (entityiterator instanceof Player _player) {
									_player.m_36324_().m_38705_(20);
								}
							}
							// m_21219_ is called on any living member when StartGameClearEffects
							// is set.
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameClearEffects) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21219_();
							}
						} else if ((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
								.m_83500_(_teamEnt instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt.m_20149_()) != null
										? _teamEnt.m_9236_().m_6188_().m_83500_(
												_teamEnt instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
										: "").equals((TeamsSpawnPointsModVariables.Team2Name))) {
							// The Team2Name branch mirrors the red branch step for step, using the
							// BS coordinates and BluePlayersCount.
							entityiterator.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).BSX, TeamsSpawnPointsModVariables.MapVariables.get(world).BSY,
									TeamsSpawnPointsModVariables.MapVariables.get(world).BSZ);
							if (entityiterator instanceof ServerPlayer _ent)
								_ent.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).BSX, TeamsSpawnPointsModVariables.MapVariables.get(world).BSY,
										TeamsSpawnPointsModVariables.MapVariables.get(world).BSZ, entityiterator.m_146908_(), entityiterator.m_146909_());
							BluePlayersCount = BluePlayersCount + 1;
							if ((TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1)
									.m_41720_() != (ItemStack.f_41583_).m_41720_()) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1).m_41777_();
									_setstack.m_41764_((int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1);
									net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							if ((TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2)
									.m_41720_() != (ItemStack.f_41583_).m_41720_()) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2).m_41777_();
									_setstack.m_41764_((int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2);
									net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							{
								boolean _setval = true;
								entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.wasInGame = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 1) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team2Name + " " + ("nametagVisibility hideForOtherTeams")));
								}
							} else if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 2) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team2Name + " " + ("nametagVisibility never")));
								}
							} else {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team2Name + " " + ("nametagVisibility always")));
								}
							}
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamsFriendlyFire) {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team2Name + " " + ("friendlyFire true")));
								}
							} else {
								if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null) {
									entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
											entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(),
											entityiterator.m_5446_(), entityiterator.m_9236_().m_7654_(), entityiterator),
											("team modify " + TeamsSpawnPointsModVariables.Team2Name + " " + ("friendlyFire false")));
								}
							}
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxStartGame) {
								if (entityiterator instanceof LivingEntity _livingEntity20)
									_livingEntity20.m_21153_(20);
								if (entityiterator instanceof Player _player) {
									_player.m_36324_().m_38705_(20);
								}
							}
							if (TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameClearEffects) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21219_();
							}
						} else {
							// Players with neither team name get an error message. Other unteamed
							// entities get no message.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(Component.m_237115_("startgame.error.nothaveteam").getString()),
										(false));
						}
						{
							// wasDead is reset for every entity in the list, teamed or not,
							// because this block sits outside the team branches.
							boolean _setval = false;
							entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wasDead = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
					// Announce the team sizes to every player who is in one of the two teams
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// The same team lookup runs twice here, once against each team name, so
						// only members of either team hear the counts.
						if ((entityiterator instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_()
								.m_83500_(_teamEnt instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt.m_20149_()) != null
										? _teamEnt.m_9236_().m_6188_().m_83500_(
												_teamEnt instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
										: "").equals((TeamsSpawnPointsModVariables.Team1Name))
								|| (entityiterator instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_()
										.m_83500_(_teamEnt1 instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt1.m_20149_()) != null
												? _teamEnt1.m_9236_().m_6188_().m_83500_(
														_teamEnt1 instanceof Player _playerHasTeam ? _playerHasTeam.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
												: "").equals((TeamsSpawnPointsModVariables.Team2Name))) {
							// DecimalFormat("##") drops the fraction of the double, so a count of
							// 3.0 is shown as 3.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(Component.m_237115_("startgame.redplayer.count").getString() + new DecimalFormat("##").format(RedPlayersCount)),
										(false));
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										Component.m_237115_("startgame.blueplayer.count").getString() + new DecimalFormat("##").format(BluePlayersCount)), (false));
							// This message is the only one passed true as the second argument of
							// m_5661_.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(Component.m_237115_("gamestarted").getString()), (true));
						}
					}
					// The flag is raised before StartGameOutRedstoneSignalProcedure runs, so that
					// procedure and the block update at x, y, z both see it set.
					TeamsSpawnPointsModVariables.StartGameBlockEnabled = true;
					{
						StartGameOutRedstoneSignalProcedure.execute();
						// The world is notified for the block at x, y, z only when it is a Level.
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
					}
					// The queued task runs later with a delay argument of 20. It clears the flag
					// and repeats the same notification, which turns the start into a pulse
					// instead of a lasting signal.
					TeamsSpawnPointsMod.queueServerWork(20, () -> {
						TeamsSpawnPointsModVariables.StartGameBlockEnabled = false;
						StartGameOutRedstoneSignalProcedure.execute();
						if (world instanceof Level _level)
							_level.m_46672_(BlockPos.m_274561_(x, y, z), _level.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
					});
					// GameStarted is written only after every entity has been processed, then
					// syncData pushes the change so that the guard above holds for all later
					// calls.
					TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted = true;
					TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				} else {
					// This branch is reached when a game is already running.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(Component.m_237115_("gototeam.wateendgame").getString()), (false));
				}
			} else {
				// One of the team conditions above failed.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("startgame.teamsnotfull").getString()), (false));
			}
		} else {
			// At least one of the three spawn-existence flags is unset.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_(Component.m_237115_("startgame.nothavespawnblocks").getString()), (false));
		}
	}
}
