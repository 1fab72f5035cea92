/*
 * Handles a command that sets the world-wide SetHealthAndFoodLevelMaxStartGame flag from its
 * boolean "rule" argument, syncs it and announces the new value to all players. Once GameStarted
 * is true, the flag is left unchanged and only the calling player gets a message.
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

public class StartGameSetHealthAndFoodLevelMaxprProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Changing the rule is refused while a game runs; Test2Procedure clears GameStarted so it
		// can be changed again.
		if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxStartGame = BoolArgumentType.getBool(arguments, "rule");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The broadcast appends the boolean to the translated text, so the message ends in
			// true or false.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.setHealthAndFoodStartGame").getString() + TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxStartGame), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
