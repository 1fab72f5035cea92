/*
 * Records the first start-game give item and its count in the shared map variables while
 * GameStarted is false, syncing after each of the two writes. It then broadcasts the fixed
 * "giveitemcommand" text, which does not include the values. After the game has started nothing is
 * stored, and a Player caller is sent the "commandblock" text.
 */
package net.mcreator.teamsspawnpoints.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class StartGameGiveItem1Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
			// The stored value comes from m_120979_().m_7968_() on the parsed "item" argument; the
			// quantity is taken separately from "count" below.
			TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1 = ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_();
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The count is kept as the double it was parsed as, with no rounding or range check
			// here, so 2.5 stays 2.5.
			TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1 = DoubleArgumentType.getDouble(arguments, "count");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			if (!world.m_5776_()) {
				if (world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_((Component.m_237115_("giveitemcommand").getString())), false);
			}
		} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
