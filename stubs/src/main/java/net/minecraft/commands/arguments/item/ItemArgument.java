// Stand-in of the game's ItemArgument: an item id such as minecraft:bread or bread; an unknown item is refused.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemArgument implements ArgumentType<ItemInput> {
	public static ItemArgument m_235279_(CommandBuildContext context) {
		return new ItemArgument();
	}

	public static ItemInput m_120963_(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	/**
	 * Accepts only a bare id up to a space, with none of the tag data the game's parser also
	 * reads.
	 */
	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		while (reader.canRead() && reader.peek() != ' ')
			reader.skip();
		ResourceLocation id = new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown item '" + id + "'", reader.getString(), start);
		}
		return new ItemInput(item);
	}
}
