/*
 * Command handler that, while no game is started, sets ClearItems12EndGame from the boolean
 * argument clear, syncs it and reports the new value through the server; during a game the sending
 * player only gets a refusal message.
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

public class ClearItems12EndGameprProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Changes are refused once GameStarted is true, so the rule stays fixed for a running
		// game.
		if (TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted == false) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame = BoolArgumentType.getBool(arguments, "clear");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The report appends the raw boolean to the translated text, e.g. the
			// gamerule.clearitems12 text followed by true, and is only sent when m_5776_ is false
			// and a server exists.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.clearitems12").getString() + BoolArgumentType.getBool(arguments, "clear")), false);
		} else {
			// Only a Player sender gets the commandblock message; any other entity gets no reply.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
