/*
 * Puts the entity on the team named by Team1Name while GameStarted is false. It keeps
 * TeamBlueCount and TeamRedCount in the world's MapVariables in step and then pulses the shared
 * TeamRedBlockEnabled flag. The current team is read from the scoreboard under a player's profile
 * name, or under m_20149_ for other entities. There are three cases: an entity already on
 * Team1Name only gets a message; an entity on Team2Name moves one count from blue to red; any
 * other entity adds one to red. In every case the flag is set, m_46672_ runs at (x, y, z), and
 * queued work clears the flag later.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.TeamsSpawnPointsMod;
import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class GoToTeamRedprProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		String team = TeamsSpawnPointsModVariables.Team1Name;
		// m_83492_ runs with the team name on every call, before the game check, so it also runs
		// when the join is refused.
		if (world instanceof Level _lvl)
			_lvl.m_6188_().m_83492_(team);
		if (!(TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted)) {
			// Non-living entities, and living ones whose scoreboard lookup returns null, are
			// compared as the empty string.
			if (((entity instanceof LivingEntity _teamEnt && _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl ? _pl.m_36316_().getName() : _teamEnt.m_20149_()) != null
					? _teamEnt.m_9236_().m_6188_().m_83500_(_teamEnt instanceof Player _pl1 ? _pl1.m_36316_().getName() : _teamEnt.m_20149_()).m_5758_()
					: "")).equals(team)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("gototeam.wasinteam").getString()), false);
			} else if (((entity instanceof LivingEntity _teamEnt1 && _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl2 ? _pl2.m_36316_().getName() : _teamEnt1.m_20149_()) != null
					? _teamEnt1.m_9236_().m_6188_().m_83500_(_teamEnt1 instanceof Player _pl3 ? _pl3.m_36316_().getName() : _teamEnt1.m_20149_()).m_5758_()
					: "")).equals(TeamsSpawnPointsModVariables.Team2Name)) {
				// Moving from Team2Name, blue loses one and red gains one, each change synced; for
				// example blue 4 and red 1 become blue 3 and red 2.
				TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount = TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount - 1;
				TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount = TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount + 1;
				TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				{
					Entity _ent = entity;
					PlayerTeam _pt = _ent.m_9236_().m_6188_().m_83489_(team);
					// If m_83489_ returns null for the name, the count changes above remain but no
					// membership is set.
					if (_pt != null) {
						if (_ent instanceof Player _player)
							_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
						else
							_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _pt);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("gototeam.youinteamRed").getString()), true);
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_(((entity.m_5446_().getString() + (Component.m_237115_("player_in_team").getString()) + (team)))),
									false);
			} else {
				// With no team, or a team other than Team2Name, only the red count rises.
				TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount = TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount + 1;
				TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				{
					Entity _ent = entity;
					PlayerTeam _pt = _ent.m_9236_().m_6188_().m_83489_(team);
					if (_pt != null) {
						if (_ent instanceof Player _player)
							_ent.m_9236_().m_6188_().m_6546_(_player.m_36316_().getName(), _pt);
						else
							_ent.m_9236_().m_6188_().m_6546_(_ent.m_20149_(), _pt);
					}
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("gototeam.youinteamRed").getString()), true);
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_(((entity.m_5446_().getString() + (Component.m_237115_("player_in_team").getString()) + (team)))),
									false);
			}
			{
				// This is reached from all three branches, including the already-on-team one, so
				// m_46672_ runs with the block at (x, y, z) while the flag is true.
				boolean _setval = true;
				TeamsSpawnPointsModVariables.TeamRedBlockEnabled = _setval;
			}
			GoToTeamRedOutRedstoneSignalProcedure.execute();
			if (world instanceof Level _l)
				_l.m_46672_(BlockPos.m_274561_(x, y, z), _l.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
			// After a delay of 20, the flag is cleared and m_46672_ runs again at the same
			// captured position, which ends the pulse.
			TeamsSpawnPointsMod.queueServerWork(20, () -> {
				{
					boolean _setval = false;
					TeamsSpawnPointsModVariables.TeamRedBlockEnabled = _setval;
				}
				GoToTeamRedOutRedstoneSignalProcedure.execute();
				if (world instanceof Level _l)
					_l.m_46672_(BlockPos.m_274561_(x, y, z), _l.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_());
			});
		} else {
			// Once GameStarted is true, no team or count changes; a Player caller gets only the
			// "gototeam.wateendgame" text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("gototeam.wateendgame").getString()), false);
		}
	}
}
