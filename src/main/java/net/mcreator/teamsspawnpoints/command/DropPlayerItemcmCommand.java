/*
 * Registers "TSPdropPlayerItem" during RegisterCommandsEvent and passes each run to
 * DropPlayerItemProcedure.execute. The tree runs from a bool "rule" node to an item node, a double
 * "count" node and an optional greedy "arguments" node. Only the count node and the arguments node
 * can execute, so rule, item and count must all be given before the command runs.
 */
package net.mcreator.teamsspawnpoints.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.teamsspawnpoints.procedures.DropPlayerItemProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DropPlayerItemcmCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPdropPlayerItem").requires(s -> {
			return s.m_6761_(2);
		}).then(Commands.m_82129_("rule", BoolArgumentType.bool()).then(Commands.m_82129_("item", ItemArgument.m_235279_(event.getBuildContext())).then(Commands.m_82129_("count", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			// Only the context is passed on, so the procedure reads the typed rule, item and count.
			DropPlayerItemProcedure.execute(world, arguments, entity);
			// The result is fixed at 0, whatever the procedure did.
			return 0;
		})).executes(arguments -> {
			// Runs when input stops right after the count, with no trailing text.
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			DropPlayerItemProcedure.execute(world, arguments, entity);
			return 0;
		})))));
	}
}
