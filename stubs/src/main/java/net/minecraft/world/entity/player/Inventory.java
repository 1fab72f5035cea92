// Stand-in of the game's Inventory: the stacks a player carries.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final Player player;
	private final List<ItemStack> items = new ArrayList<>();

	Inventory(Player player) {
		this.player = player;
	}

	// Takes the whole stack, which is left empty, as the game does; an empty stack is refused.
	public boolean add(ItemStack stack) {
		if (stack.isEmpty())
			return false;
		items.add(stack.m_41777_());
		MinecraftServer.print("[item] " + player.m_7755_().getString() + " gets " + stack.getCount() + " " + stack.m_41720_());
		stack.m_41764_(0);
		return true;
	}

	// Takes up to maxCount matching items (0 only counts them) and gives how many matched.
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int found = 0;
		for (ItemStack stack : items) {
			if (stack.isEmpty() || !matches.test(stack))
				continue;
			int take = maxCount == 0 ? stack.getCount() : Math.min(stack.getCount(), maxCount - found);
			found += take;
			if (maxCount != 0) {
				stack.m_41764_(stack.getCount() - take);
				MinecraftServer.print("[item] " + player.m_7755_().getString() + " loses " + take + " " + stack.m_41720_());
			}
			if (maxCount != 0 && found >= maxCount)
				break;
		}
		items.removeIf(ItemStack::isEmpty);
		return found;
	}
}
