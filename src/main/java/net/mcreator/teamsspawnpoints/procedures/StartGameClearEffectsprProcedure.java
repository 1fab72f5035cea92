/*
 * Sets StartGameClearEffects from the boolean "rule" argument while GameStarted is false, then
 * calls syncData and broadcasts the "gamerule.cleareffects.startgame" text followed by the stored
 * value, for example ending in "true". After the game has started nothing is stored.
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

public class StartGameClearEffectsprProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameClearEffects = BoolArgumentType.getBool(arguments, "rule");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The broadcast needs m_5776_() to be false and m_7654_() to be non-null; if either
			// check fails, the value is still stored and synced and only the message is skipped.
			if (!world.m_5776_()) {
				if (world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(Component.m_237113_((Component.m_237115_("gamerule.cleareffects.startgame").getString()) + TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameClearEffects), false);
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Only a Player entity gets this reply; any other non-null entity gets no feedback
			// once the game has started.
			_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
