/*
 * Registers the TSPreload command for sources that pass m_6761_(2) and runs Test2Procedure on the
 * source's level.
 */
package net.mcreator.teamsspawnpoints.command;

import net.mcreator.teamsspawnpoints.procedures.Test2Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TSPReloadCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPreload").requires(s -> s.m_6761_(2)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Test2Procedure.execute(world);
			// The command always reports 0 as its result, whatever the procedure did.
			return 0;
		}));
	}
}
