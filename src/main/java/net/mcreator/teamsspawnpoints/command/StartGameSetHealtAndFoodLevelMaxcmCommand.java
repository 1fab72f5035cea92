/*
 * Registers a command that takes a boolean rule and optional trailing text, then hands the parsed
 * context and a source entity to StartGameSetHealthAndFoodLevelMaxprProcedure. Both branches run
 * the same body, so the procedure is reached whether or not the text is given.
 */
package net.mcreator.teamsspawnpoints.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.teamsspawnpoints.procedures.StartGameSetHealthAndFoodLevelMaxprProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StartGameSetHealtAndFoodLevelMaxcmCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only sources for which m_6761_(2) returns true can use the command. The greedy string
		// has to be the last argument because it consumes the rest of the input, spaces included.
		event.getDispatcher().register(Commands.m_82127_("TSPstartGameSetHealthAndFoodLevelMax").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("rule", BoolArgumentType.bool()).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					StartGameSetHealthAndFoodLevelMaxprProcedure.execute(world, arguments, entity);
					return 0;
				})).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					StartGameSetHealthAndFoodLevelMaxprProcedure.execute(world, arguments, entity);
					return 0;
				})));
	}
}
