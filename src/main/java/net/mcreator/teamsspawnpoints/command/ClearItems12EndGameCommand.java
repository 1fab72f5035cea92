/*
 * Registers a command rooted at "TSPclearItems12EndGame" whenever Forge fires
 * RegisterCommandsEvent and sends every run to ClearItems12EndGameprProcedure.execute. Below the
 * requires filter sits a node "clear" parsed by BoolArgumentType.bool(), then an optional
 * greedyString node "arguments" that swallows the rest of the input. Both nodes carry an executes
 * handler, so "clear true" and "clear true anything else" reach the same procedure.
 */
package net.mcreator.teamsspawnpoints.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.teamsspawnpoints.procedures.ClearItems12EndGameprProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClearItems12EndGameCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPclearItems12EndGame").requires(s -> {
			return s.m_6761_(2);
		}).then(Commands.m_82129_("clear", BoolArgumentType.bool()).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// With no entity from the source, a Forge fake player is put in on a ServerLevel; on
			// any other level the null entity is passed on unchanged.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			ClearItems12EndGameprProcedure.execute(world, arguments, entity);
			return 0;
		})).executes(arguments -> {
			// Handler on the "clear" node alone, used when no trailing text follows the bool.
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			ClearItems12EndGameprProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
