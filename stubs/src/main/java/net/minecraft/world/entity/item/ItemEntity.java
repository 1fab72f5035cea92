// Stand-in of the game's ItemEntity: a stack lying on the ground.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level, UUID.randomUUID());
		this.stack = stack;
		moveTo(x, y, z, 0, 0);
	}

	public ItemStack getItem() {
		return stack;
	}

	// Items may be picked up at once and never despawn here, so these change nothing.
	public void m_32010_(int delay) {
	}

	public void m_149678_() {
	}

	@Override
	public Component m_7755_() {
		return stack.m_41611_();
	}
}
