// Stand-in of the game's EntitySelector: @s, or a player's name.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public record EntitySelector(String text) {
	public Entity m_121139_(CommandSourceStack source) throws CommandSyntaxException {
		// Other selectors such as @p are read as names.
		Entity entity = text.equals("@s") ? source.m_81373_() : source.m_81377_().m_6846_().byName(text);
		if (entity == null)
			throw new CommandSyntaxException("No entity was found", null, 0);
		return entity;
	}
}
