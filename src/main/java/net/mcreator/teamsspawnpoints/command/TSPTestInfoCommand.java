/*
 * Registers a bare TSPtestInfo command that resolves the caller's level and entity and passes them
 * to TestProcedure.
 */
package net.mcreator.teamsspawnpoints.command;

import net.mcreator.teamsspawnpoints.procedures.TestProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TSPTestInfoCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("TSPtestInfo").requires(s -> s.m_6761_(2)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Entity entity = arguments.getSource().m_81373_();
			// A source without an entity, such as the server console, gets a Forge fake player for
			// the level. The procedure therefore receives an entity whenever the level is a
			// ServerLevel; otherwise the entity may be null.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			TestProcedure.execute(world, entity);
			return 0;
		}));
	}
}
