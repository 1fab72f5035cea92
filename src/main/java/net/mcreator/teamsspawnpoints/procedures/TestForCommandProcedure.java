package net.mcreator.teamsspawnpoints.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Gives TestProcedure's report for the entity named by the command argument "entity".
 */
public class TestForCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Entity entity;
		try {
			entity = EntityArgument.m_91452_(arguments, "entity");
		} catch (CommandSyntaxException e) {
			// No such entity: there is no one to give the report to.
			return;
		}
		TestProcedure.execute(world, entity);
	}
}
