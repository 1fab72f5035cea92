/*
 * Ends a two-team round once one team's counter has reached zero. It shows a 5-to-1 countdown to
 * team members, then resets those members and the shared game state. Each countdown step sends its
 * digit, plays a sound at the triggering entity and queues the next step with queueServerWork 20
 * ticks later, so the nested lambdas run in a fixed order over 100 ticks. The last step reads the
 * per-map settings in MapVariables and each entity's capability flags to heal, teleport, re-mode
 * and message players. It then pulses the end-game block's redstone output, zeroes both team
 * counters and hands each named team it finds to m_83475_. team1Win is chosen before the countdown
 * and carried to that last step in a static field.
 */
package net.mcreator.teamsspawnpoints.procedures;

import java.util.ArrayList;

import net.mcreator.teamsspawnpoints.TeamsSpawnPointsMod;
import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EndGameprProcedure {

	/**
	 * world and entity are captured by every scheduled lambda, so the same objects are used until
	 * the last queued work runs 120 ticks after this call; entity is only needed for the
	 * coordinates of the countdown sounds.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here avoids reading coordinates from a null entity later; with no entity
		// nothing is decided or scheduled.
		if (entity == null)
			return;

		// Nothing happens unless at least one counter is exactly zero; the counters are doubles,
		// so a value such as 0.5 does not pass this test.
		if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount == 0 || TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount == 0) {
			// Team 1 wins only on a strictly larger red count. Red 3 and blue 0 give true; red 0
			// and blue 2 give false; red 0 and blue 0 also give false, so a tie is reported as a
			// win for Team2Name.
			if (TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount > TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount) {
				TeamsSpawnPointsModVariables.team1Win = true;
			} else {
				TeamsSpawnPointsModVariables.team1Win = false;
			}

			// Countdown 5..1 shown to every player in either team, one step per 20 ticks
			for (Entity teamsEnt : new ArrayList<>(world.m_6907_())) {

				// Membership test repeated in every step. For a LivingEntity, the lookup key is
				// the profile name for a Player and m_20149_() for anything else. The string from
				// m_5758_() on a non-null result is matched against Team1Name and Team2Name. A
				// null result, or an entity that is not a LivingEntity, falls back to "".
				if ((teamsEnt instanceof LivingEntity _teamsEnt ? _teamsEnt.m_9236_().m_6188_().m_83500_((_teamsEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt.m_20149_())) != null ? _teamsEnt.m_9236_().m_6188_()
						.m_83500_((_teamsEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team1Name)
						|| (teamsEnt instanceof LivingEntity _teamsEnt ? _teamsEnt.m_9236_().m_6188_().m_83500_((_teamsEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt.m_20149_())) != null ? _teamsEnt.m_9236_().m_6188_()
								.m_83500_((_teamsEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team2Name)) {
					// The digit reaches only Player instances. It is sent with the flag true, like
					// the "gameended" line later; the item-clear and winner lines pass false
					// instead.
					if (teamsEnt instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("5"), true);
				}
			}
			// The coordinates are read from entity when each step runs, not when execute was
			// called, so each tick's sound is placed wherever entity is at that moment.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1,
							1, false);
				}
			}
			// Each step queues the next one from inside its own lambda, so a later digit can never
			// be queued before the earlier one has run. The steps land 20, 40, 60, 80 and 100
			// ticks after execute.
			TeamsSpawnPointsMod.queueServerWork(20, () -> {
				// Each step copies world.m_6907_() into a new ArrayList when it runs, so the loop
				// works on a snapshot taken at that tick rather than the list from the first step.
				for (Entity teamsEnt : new ArrayList<>(world.m_6907_())) {
					if ((teamsEnt instanceof LivingEntity _teamsEnt1 ? _teamsEnt1.m_9236_().m_6188_().m_83500_((_teamsEnt1 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt1.m_20149_())) != null ? _teamsEnt1.m_9236_()
							.m_6188_().m_83500_((_teamsEnt1 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt1.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team1Name)
							|| (teamsEnt instanceof LivingEntity _teamsEnt1 ? _teamsEnt1.m_9236_().m_6188_().m_83500_((_teamsEnt1 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt1.m_20149_())) != null ? _teamsEnt1.m_9236_()
									.m_6188_().m_83500_((_teamsEnt1 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt1.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team2Name)) {
						if (teamsEnt instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("4"), true);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Digit 3, 40 ticks after execute, using the same membership test, message and
				// sound as the first step.
				TeamsSpawnPointsMod.queueServerWork(20, () -> {
					for (Entity teamsEnt : new ArrayList<>(world.m_6907_())) {
						if ((teamsEnt instanceof LivingEntity _teamsEnt2 ? _teamsEnt2.m_9236_().m_6188_().m_83500_((_teamsEnt2 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt2.m_20149_())) != null ? _teamsEnt2.m_9236_()
								.m_6188_().m_83500_((_teamsEnt2 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt2.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team1Name)
								|| (teamsEnt instanceof LivingEntity _teamsEnt2 ? _teamsEnt2.m_9236_().m_6188_().m_83500_((_teamsEnt2 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt2.m_20149_())) != null ? _teamsEnt2.m_9236_()
										.m_6188_().m_83500_((_teamsEnt2 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt2.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team2Name)) {
							if (teamsEnt instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("3"), true);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// Digit 2, 60 ticks after execute.
					TeamsSpawnPointsMod.queueServerWork(20, () -> {
						for (Entity teamsEnt : new ArrayList<>(world.m_6907_())) {
							if ((teamsEnt instanceof LivingEntity _teamsEnt3 ? _teamsEnt3.m_9236_().m_6188_().m_83500_((_teamsEnt3 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt3.m_20149_())) != null ? _teamsEnt3
									.m_9236_().m_6188_().m_83500_((_teamsEnt3 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt3.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team1Name)
									|| (teamsEnt instanceof LivingEntity _teamsEnt3 ? _teamsEnt3.m_9236_().m_6188_().m_83500_((_teamsEnt3 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt3.m_20149_())) != null ? _teamsEnt3
											.m_9236_().m_6188_().m_83500_((_teamsEnt3 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt3.m_20149_())).m_5758_() : "" : "").equals(TeamsSpawnPointsModVariables.Team2Name)) {
								if (teamsEnt instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("2"), true);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Digit 1, 80 ticks after execute; the lambda queued below is the final
						// step.
						TeamsSpawnPointsMod.queueServerWork(20, () -> {
							for (Entity teamsEnt : new ArrayList<>(world.m_6907_())) {
								if ((teamsEnt instanceof LivingEntity _teamsEnt4 ? _teamsEnt4.m_9236_().m_6188_().m_83500_((_teamsEnt4 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt4.m_20149_())) != null
										? _teamsEnt4.m_9236_().m_6188_().m_83500_((_teamsEnt4 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt4.m_20149_())).m_5758_()
										: ""
										: "").equals(TeamsSpawnPointsModVariables.Team1Name)
										|| (teamsEnt instanceof LivingEntity _teamsEnt4 ? _teamsEnt4.m_9236_().m_6188_().m_83500_((_teamsEnt4 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt4.m_20149_())) != null
												? _teamsEnt4.m_9236_().m_6188_().m_83500_((_teamsEnt4 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt4.m_20149_())).m_5758_()
												: ""
												: "").equals(TeamsSpawnPointsModVariables.Team2Name)) {
									if (teamsEnt instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("1"), true);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.break")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							// Final step, 100 ticks after execute. Everything inside runs in one
							// tick, except the redstone reset, which is queued another 20 ticks
							// on.
							TeamsSpawnPointsMod.queueServerWork(20, () -> {
								// GameStarted is cleared and synced before any entity is
								// processed, so it is already false while players are healed,
								// moved and messaged.
								TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted = false;
								TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
								// Unlike the countdown loops, this loop also does work for
								// entities outside both teams. The wasInGame reset and the
								// item-clearing command further down run for every listed entity.
								for (Entity teamsEnt1 : new ArrayList<>(world.m_6907_())) {
									if ((teamsEnt1 instanceof LivingEntity _teamsEnt5 ? _teamsEnt5.m_9236_().m_6188_().m_83500_((_teamsEnt5 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt5.m_20149_())) != null
											? _teamsEnt5.m_9236_().m_6188_().m_83500_((_teamsEnt5 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt5.m_20149_())).m_5758_()
											: ""
											: "").equals(TeamsSpawnPointsModVariables.Team1Name)
											|| (teamsEnt1 instanceof LivingEntity _teamsEnt5 ? _teamsEnt5.m_9236_().m_6188_().m_83500_((_teamsEnt5 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt5.m_20149_())) != null
													? _teamsEnt5.m_9236_().m_6188_().m_83500_((_teamsEnt5 instanceof Player _pl ? _pl.m_36316_().getName() : _teamsEnt5.m_20149_())).m_5758_()
													: ""
													: "").equals(TeamsSpawnPointsModVariables.Team2Name)) {
										// The value 20 goes to both m_21153_ and m_38705_; both
										// calls depend on SetHealthAndFoodLevelMaxEndGame, and the
										// second applies only to a Player.
										if (TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxEndGame) {
											if (teamsEnt1 instanceof LivingEntity _entity)
												_entity.m_21153_(20);
											if (teamsEnt1 instanceof Player _player)
												_player.m_36324_().m_38705_(20);
										}
										// When the capability is absent, orElse supplies a new
										// PlayerVariables, and its default wasDead decides the
										// branch. Players who were not dead are always teleported;
										// dead ones only when setdeadplayers_spectator is on.
										if (!(teamsEnt1.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).wasDead) {
											{
												Entity _ent = teamsEnt1;
												// m_6021_ gets the EGX/EGY/EGZ target. For a
												// ServerPlayer, f_8906_.m_9774_ also gets it,
												// together with the entity's current m_146908_() and
												// m_146909_().
												_ent.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY,
														TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ);
												if (_ent instanceof ServerPlayer _serverPlayer)
													_serverPlayer.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY,
															TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ, _ent.m_146908_(), _ent.m_146909_());
											}
											// Starting items are taken back only from players who
											// were not dead. For each of the two configured
											// stacks, the predicate matches inventory stacks by
											// comparing m_41720_() with ==, so other data on
											// _stktoremove is ignored.
											if (TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame) {
												if (teamsEnt1 instanceof Player _player) {
													// The count passed alongside is the double
													// StarGameGiveItemCount1 truncated to int, so 16.9
													// becomes 16; the second stack uses
													// StarGameGiveItemCount2 the same way.
													ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1;
													_player.m_150109_().m_36022_(
															p -> _stktoremove.m_41720_() == p.m_41720_(),
															(int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1,
															_player.f_36095_.m_39730_());
												}
												if (teamsEnt1 instanceof Player _player) {
													ItemStack _stktoremove = TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2;
													_player.m_150109_().m_36022_(
															p -> _stktoremove.m_41720_() == p.m_41720_(),
															(int) TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2,
															_player.f_36095_.m_39730_());
												}
												// This notice goes only to players whose items were
												// just cleared. Its text is the translated
												// gameended.clearitems12 key.
												if (teamsEnt1 instanceof Player _player && !_player.m_9236_().m_5776_())
													_player.m_5661_(
															Component.m_237113_(Component.m_237115_("gameended.clearitems12").getString()), false);
											}
										} else {
											// previous_game_mode values 0 to 3 map to SURVIVAL,
											// CREATIVE, ADVENTURE and SPECTATOR. Any other value
											// leaves the mode unchanged, and an entity that is not
											// a ServerPlayer gets no mode change but is still
											// teleported.
											if (TeamsSpawnPointsModVariables.MapVariables.get(world).setdeadplayers_spectator) {
												// Restore the game mode the player had before dying
												if ((teamsEnt1.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TeamsSpawnPointsModVariables.PlayerVariables()))
														.previous_game_mode == 0) {
													if (teamsEnt1 instanceof ServerPlayer _player)
														_player.m_143403_(GameType.SURVIVAL);
												} else if ((teamsEnt1.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previous_game_mode == 1) {
													if (teamsEnt1 instanceof ServerPlayer _player)
														_player.m_143403_(GameType.CREATIVE);
												} else if ((teamsEnt1.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previous_game_mode == 2) {
													if (teamsEnt1 instanceof ServerPlayer _player)
														_player.m_143403_(GameType.ADVENTURE);
												} else if ((teamsEnt1.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TeamsSpawnPointsModVariables.PlayerVariables())).previous_game_mode == 3) {
													if (teamsEnt1 instanceof ServerPlayer _player)
														_player.m_143403_(GameType.SPECTATOR);
												}
												{
													Entity _ent = teamsEnt1;
													_ent.m_6021_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY,
															TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ);
													if (_ent instanceof ServerPlayer _serverPlayer)
														_serverPlayer.f_8906_.m_9774_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY,
																TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ, _ent.m_146908_(), _ent.m_146909_());
												}
											}
										}
										// Every team member, dead or alive, gets the "gameended"
										// line first and then the winner line. The winner line
										// appends the winning team's name to the translated
										// endgame.teamwin text.
										if (teamsEnt1 instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_(Component.m_237115_("gameended").getString()), true);
										// team1Win was set before the countdown started, so it
										// reflects the counters as they stood then, even though
										// they are zeroed later in this step.
										if (TeamsSpawnPointsModVariables.team1Win) {
											if (teamsEnt1 instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_(
														Component.m_237115_("endgame.teamwin").getString() + TeamsSpawnPointsModVariables.Team1Name), false);
										} else {
											if (teamsEnt1 instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_(
														Component.m_237115_("endgame.teamwin").getString() + TeamsSpawnPointsModVariables.Team2Name), false);
										}
										// Effects are cleared only for team members, and only when
										// EndGameClearEffects is set.
										if (TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearEffects) {
											if (teamsEnt1 instanceof LivingEntity _livEnt)
												_livEnt.m_21219_();
										}
									}
									{
										final boolean _setval = false;
										// wasInGame is set to false and synced for every listed
										// entity that has the capability, team member or not.
										// Entities without it are skipped by ifPresent.
										teamsEnt1.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.wasInGame = _setval;
											capability.syncPlayerVariables(teamsEnt1);
										});
									}
									// The command sits inside the loop, so it runs once per listed
									// entity that passes the check below. Each run uses that
									// entity as the source at permission level 4; with an empty
									// list it never runs.
									if (TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearItemsOnGround) {
										Entity _ent = teamsEnt1;
										// The command is only dispatched when m_5776_() is false
										// and m_20194_() is non-null.
										if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
													("kill @e[type=item]"));
									}
								}
								// Pulse the end game block's redstone output for 20 ticks
								TeamsSpawnPointsModVariables.EndGameBlockEnabled = true;
								// EndGameBlockEnabled is written before
								// EndGameBlockOutRedstoneSignalProcedure.execute() is called, so
								// that call sees true. The reset 20 ticks later keeps the same
								// order with false.
								EndGameBlockOutRedstoneSignalProcedure.execute();
								if (world instanceof Level _level) {
									// The position is one block below the end-game point, with 0.5
									// taken off X and Z: EGX 10.5, EGY 64 and EGZ -3.5 give 10.0,
									// 63 and -4.0. m_46672_ then receives the block already at
									// that position.
									BlockPos _bp = BlockPos.m_274561_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX - 0.5, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY - 1, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ - 0.5);
									_level.m_46672_(_bp, _level.m_8055_(_bp).m_60734_());
								}
								// The only work queued after the final step; it runs 120 ticks
								// after execute.
								TeamsSpawnPointsMod.queueServerWork(20, () -> {
									TeamsSpawnPointsModVariables.EndGameBlockEnabled = false;
									EndGameBlockOutRedstoneSignalProcedure.execute();
									if (world instanceof Level _level) {
										BlockPos _bp = BlockPos.m_274561_(TeamsSpawnPointsModVariables.MapVariables.get(world).EGX - 0.5, TeamsSpawnPointsModVariables.MapVariables.get(world).EGY - 1, TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ - 0.5);
										_level.m_46672_(_bp, _level.m_8055_(_bp).m_60734_());
									}
								});
								{
									// The red counter is zeroed in the same tick the pulse starts,
									// and each counter write is followed by its own syncData call.
									double _setval = 0;
									TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount = _setval;
									TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
								}
								{
									double _setval = 0;
									TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount = _setval;
									TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
								}
								// Teams are touched only after the member loop, whose membership
								// test needs them to still exist. Each name is looked up, and a
								// found team is passed to m_83475_; a name that is not found is
								// skipped.
								if (world instanceof Level _level) {
									if (_level.m_6188_().m_83489_(TeamsSpawnPointsModVariables.Team1Name) != null)
										_level.m_6188_().m_83475_(_level.m_6188_().m_83489_(TeamsSpawnPointsModVariables.Team1Name));
								}
								// Same handling for Team2Name, done after Team1Name.
								if (world instanceof Level _level) {
									if (_level.m_6188_().m_83489_(TeamsSpawnPointsModVariables.Team2Name) != null)
										_level.m_6188_().m_83475_(_level.m_6188_().m_83489_(TeamsSpawnPointsModVariables.Team2Name));
								}
							});
						});
					});
				});
			});
		}
	}
}
