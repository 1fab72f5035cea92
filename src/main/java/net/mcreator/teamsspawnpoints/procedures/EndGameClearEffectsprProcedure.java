/*
 * Command handler that, while no game is started, sets EndGameClearEffects from the boolean
 * argument rule, syncs it and reports the stored value; during a game the sending player gets the
 * commandblock refusal.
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

public class EndGameClearEffectsprProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Blocking changes while GameStarted is true keeps the rule fixed for the running game.
		if (TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted == false) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearEffects = BoolArgumentType.getBool(arguments, "rule");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The report reads the value back from MapVariables after the sync, giving the
			// translated text followed by true or false.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_()
						.m_240416_(Component.m_237113_(Component.m_237115_("gamerule.cleareffects.endgame").getString() + TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearEffects), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
