/*
 * A plain item with EPIC rarity. Its overridden float method returns 0 for every stack and block
 * state, and the tab builds its displayed stack from it.
 */
package net.mcreator.teamsspawnpoints.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.state.BlockState;

public class TSPTabItem extends Item {
	public TSPTabItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState par1blockState) {
		return 0F;
	}
}
