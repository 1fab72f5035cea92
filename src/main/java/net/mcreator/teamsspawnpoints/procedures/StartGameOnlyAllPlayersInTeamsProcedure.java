/*
 * Sets StartGameOnlyAllinTeams from the boolean "rule" argument while GameStarted is false, syncs
 * it, and broadcasts the "gamerule.startgameonlyallplayersinteams" text followed by the new value.
 * Once GameStarted is true the stored value stays fixed.
 */
package net.mcreator.teamsspawnpoints.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StartGameOnlyAllPlayersInTeamsProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// GameStarted locks this setting: after it becomes true, later calls only produce the
		// "commandblock" reply for a Player caller.
		if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameOnlyAllinTeams = BoolArgumentType.getBool(arguments, "rule");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			if (!world.m_5776_()) {
				if (world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(Component.m_237113_((Component.m_237115_("gamerule.startgameonlyallplayersinteams").getString()) + TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameOnlyAllinTeams), false);
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
