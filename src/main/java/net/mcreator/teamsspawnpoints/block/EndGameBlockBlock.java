/*
 * Connects the end-point block to three procedures. Placing it saves the point above it, and a
 * player breaking it runs the destroyed procedure. Its signal strength is whatever the signal
 * procedure returns when asked.
 */
package net.mcreator.teamsspawnpoints.block;

import net.mcreator.teamsspawnpoints.procedures.EndGameBlockDestroyedProcedure;
import net.mcreator.teamsspawnpoints.procedures.EndGameBlockOutRedstoneSignalProcedure;
import net.mcreator.teamsspawnpoints.procedures.EndGameBlockPutProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Placed, it saves the end point above it, where players go when a match ends; it gives a redstone pulse then.
 */
public class EndGameBlockBlock extends Block {
	public EndGameBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// The procedure takes no arguments, so every block of this kind gives the same strength on
		// every side at once. The cast drops any fraction of the double it returns.
		return (int) EndGameBlockOutRedstoneSignalProcedure.execute();
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		// Super runs first, so the block's own placement handling is done before the procedure
		// saves the point. In the tests, a block at 0 64 20 saves 0.5, 65, 20.5.
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		EndGameBlockPutProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The result of super is kept and returned unchanged. The procedure runs whether or not
		// the block was removed, and it gets only the world, not the position.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		EndGameBlockDestroyedProcedure.execute(world);
		return retval;
	}
}
