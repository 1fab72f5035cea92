/*
 * Handles a command that sets the shared hidePlayersNickname value from its numeric "param"
 * argument, syncs it and broadcasts a message chosen by the new value. The value is accepted only
 * before a game starts and only within 0 to 2. Otherwise only the calling player gets an error
 * text, with one text for a running game and another for an out-of-range value.
 */
package net.mcreator.teamsspawnpoints.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamsPlayersNameVisibilityprProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
			// Both bounds are inclusive, so 0 and 2 pass while 2.01 or -1 fail; the argument is
			// read again on each use.
			if (DoubleArgumentType.getDouble(arguments, "param") >= 0 && DoubleArgumentType.getDouble(arguments, "param") <= 2) {
				TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname = DoubleArgumentType.getDouble(arguments, "param");
				TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
				// Only the exact values 0, 1 and 2 select a broadcast; any other accepted value is
				// stored without an announcement.
				if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 0) {
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.hideplayersnick.0").getString()), false);
				} else if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 1) {
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.hideplayersnick.1").getString()), false);
				} else if (TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname == 2) {
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.hideplayersnick.2").getString()), false);
				}
			} else {
				// Reached for values below 0 or above 2; nothing is stored in this case.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(Component.m_237115_("command.intparamnotinrange").getString()), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
