/*
 * While GameStarted is false in the world's MapVariables, this stores the boolean argument "rule"
 * as SetHealthAndFoodLevelMaxEndGame, syncs the map variables and sends the stored value after the
 * "gamerule.setHealthAndFoodEndGame" text. After the game has started, the setting keeps its value
 * and only the caller, if it is a Player, receives the "commandblock" text.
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

public class EndGameSetHealthAndFoodLevelMaxprProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (!(TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted)) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxEndGame = BoolArgumentType.getBool(arguments, "rule");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The announcement is skipped when m_5776_ is true or when m_7654_ returns null, but
			// the value stored above stays set.
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.setHealthAndFoodEndGame").getString() + ((TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxEndGame))),
						false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
