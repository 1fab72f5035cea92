/*
 * Registers the TSPteamPlayersNickVisible command with a numeric param and optional trailing text.
 * It resolves the caller's level and entity and hands them, with the parsed context, to
 * TeamsPlayersNameVisibilityprProcedure. The two executes blocks are identical, so at this layer
 * input that stops after the number behaves the same as input that carries text.
 */
package net.mcreator.teamsspawnpoints.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.teamsspawnpoints.procedures.TeamsPlayersNameVisibilityprProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TeamPlayersNickVisiblecmCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPteamPlayersNickVisible").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("param", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TeamsPlayersNameVisibilityprProcedure.execute(world, arguments, entity);
					return 0;
				})).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					TeamsPlayersNameVisibilityprProcedure.execute(world, arguments, entity);
					return 0;
				})));
	}
}
