/*
 * Connects the blue spawn block to two procedures. Placing it saves the spawn point, and a player
 * breaking it clears BSExist. It gives no redstone signal of its own.
 */
package net.mcreator.teamsspawnpoints.block;

import net.mcreator.teamsspawnpoints.procedures.BlueSpawnDestroyedProcedure;
import net.mcreator.teamsspawnpoints.procedures.TeamBlueSpawnPutProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Placed, it saves the blue team's spawn point above it; broken by a player, the spawn point is gone.
 */
public class TeamBlueSpawnBlock extends Block {
	public TeamBlueSpawnBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		// Super runs before the procedure. A block at -10 64 3 saves -9.5, 65, 3.5, the centre of
		// the block above it.
		TeamBlueSpawnPutProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		// Only the world is passed, so the procedure cannot tell which blue spawn block was
		// broken. The return value of super is passed through unchanged.
		BlueSpawnDestroyedProcedure.execute(world);
		return retval;
	}
}
