/*
 * Registers "TSPsetDeadPlayersSpectrator" whenever Forge fires RegisterCommandsEvent and delegates
 * every run to SetDeadPlayersSpectratorprProcedure.execute. A bool "rule" node is required. An
 * optional greedyString "arguments" node can follow and absorbs everything after it, and both
 * nodes execute, so any trailing words are accepted and the same procedure runs.
 */
package net.mcreator.teamsspawnpoints.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.teamsspawnpoints.procedures.SetDeadPlayersSpectratorprProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetDeadPlayersSpectratorcmCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPsetDeadPlayersSpectrator").requires(s -> {
			return s.m_6761_(2);
		}).then(Commands.m_82129_("rule", BoolArgumentType.bool()).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// A Forge fake player replaces a missing source entity only on a ServerLevel;
			// elsewhere entity may stay null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			SetDeadPlayersSpectratorprProcedure.execute(world, arguments, entity);
			return 0;
		})).executes(arguments -> {
			// Handler for input that ends right after the bool, sharing the body above.
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			SetDeadPlayersSpectratorprProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
