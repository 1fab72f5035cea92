// Stand-in of the game's Item: stack size and rarity, named by its registry entry.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	@Override
	public Item m_5456_() {
		return this;
	}

	public float m_8102_(ItemStack stack, BlockState state) {
		return 1F;
	}

	public ItemStack m_7968_() {
		return new ItemStack(this);
	}

	public Rarity rarity() {
		return properties.rarity;
	}

	public String getDescriptionId() {
		var key = ForgeRegistries.ITEMS.getKey(this);
		// A slash in the path stays here, while the game turns it into a dot.
		return "item." + key.m_135827_() + "." + key.m_135815_();
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	@Override
	public String toString() {
		var key = ForgeRegistries.ITEMS.getKey(this);
		return key == null ? "unregistered" : key.m_135815_();
	}

	public static class Properties {
		Rarity rarity = Rarity.COMMON;

		// Stacks are never merged here, so their size limit is not kept.
		public Properties m_41487_(int maxStackSize) {
			return this;
		}

		public Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
