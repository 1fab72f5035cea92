/*
 * Command handler that, while no game is started, stores three MapVariables from its arguments,
 * the flag gamerule_dropplayer_item from rule, the item from item and the amount from count,
 * syncing after each one. It then reports either the item name with its count or the off message;
 * with a game running, a player sender gets the commandblock refusal instead.
 */
package net.mcreator.teamsspawnpoints.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DropPlayerItemProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted == false) {
			TeamsSpawnPointsModVariables.MapVariables.get(world).gamerule_dropplayer_item = BoolArgumentType.getBool(arguments, "rule");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			// The item and count are stored even when rule is false, so earlier values are
			// overwritten in either case.
			TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_item = ItemArgument.m_120963_(arguments, "item").m_120979_().m_7968_();
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_itemcount = DoubleArgumentType.getDouble(arguments, "count");
			TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
			if (TeamsSpawnPointsModVariables.MapVariables.get(world).gamerule_dropplayer_item) {
				// DecimalFormat("##") prints no fraction digits, so a count of 16.0 shows as 16
				// and 2.5 shows as 2 under its default half-even rounding.
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_()
							.m_240416_(
									Component.m_237113_(Component.m_237115_("gamerule.dropplayeritem").getString()
											+ TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_item.m_41611_().getString() + " X "
											+ new DecimalFormat("##").format(TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_itemcount)),
									false);
			} else {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("gamerule.dropplayeritem.off").getString()), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Component.m_237115_("commandblock").getString()), false);
		}
	}
}
