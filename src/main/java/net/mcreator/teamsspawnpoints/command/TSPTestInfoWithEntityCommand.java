/*
 * Adds an entity argument under the TSPtestInfo literal and passes the level and the parsed
 * context to TestForCommandProcedure. Brigadier merges literal nodes that share a name, so this
 * branch sits beside the bare form registered by TSPTestInfoCommand.
 */
package net.mcreator.teamsspawnpoints.command;

import net.mcreator.teamsspawnpoints.procedures.TestForCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TSPTestInfoWithEntityCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPtestInfo").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("entity", EntityArgument.m_91449_()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					// The procedure gets the whole context, which holds the parsed entity
					// argument, rather than the source entity resolved above.
					TestForCommandProcedure.execute(world, arguments);
					return 0;
				})));
	}
}
