/*
 * Works like the item-1 setter but writes StartGameGiveItem2 and StarGameGiveItemCount2, so the
 * two give-item slots can be set independently. Writes happen only while GameStarted is false,
 * each is followed by syncData, and then the fixed "giveitemcommand" text is broadcast. Once the
 * game has started, a Player caller is told "commandblock" instead.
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

public class StartGameGiveItem2Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (!TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2 = ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_();
			// The sync between the two writes pushes the new item together with the old count; the
			// second sync brings both up to date.
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The "count" double is stored as is, with no check against zero or negative values in
			// this method.
			TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2 = DoubleArgumentType.getDouble(arguments, "count");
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
