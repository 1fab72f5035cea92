/*
 * Registers "TSPendGameSetHealthAndFoodLevelMax" on RegisterCommandsEvent and routes each run to
 * EndGameSetHealthAndFoodLevelMaxprProcedure.execute, handing over the whole context so the
 * procedure reads "rule" itself. The bool node is mandatory. The greedy "arguments" node after it
 * is optional, since executes is attached to both and each handler resolves the level and entity
 * in the same way.
 */
package net.mcreator.teamsspawnpoints.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.teamsspawnpoints.procedures.EndGameSetHealthAndFoodLevelMaxprProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EndGameSetHealthAndFoodLevelMaxcmCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("TSPendGameSetHealthAndFoodLevelMax").requires(s -> {
					return s.m_6761_(2);
				}).then(Commands.m_82129_("rule", BoolArgumentType.bool())
						.then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							// A null source entity on a ServerLevel becomes a Forge fake player,
							// so the procedure sees a real entity there; on other levels null
							// passes through.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							EndGameSetHealthAndFoodLevelMaxprProcedure.execute(world, arguments, entity);
							return 0;
						})).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							// Same call as the handler above, reached when no text follows the
							// bool.
							EndGameSetHealthAndFoodLevelMaxprProcedure.execute(world, arguments, entity);
							return 0;
						})));
	}
}
