/*
 * Passes each right-click, with the block's coordinates and the player, to the blue-team
 * procedure. It takes its signal strength from a procedure that has no arguments.
 */
package net.mcreator.teamsspawnpoints.block;

import net.mcreator.teamsspawnpoints.procedures.GoToTeamBlueOutRedstoneSignalProcedure;
import net.mcreator.teamsspawnpoints.procedures.GoToTeamBlueprProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Right-clicked, it puts the player on team Team2Name; it gives a redstone pulse each time.
 */
public class GoToTeamBlueBlock extends Block {
	public GoToTeamBlueBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public boolean m_7899_(BlockState state) {
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// Gives one value for every side and every block of this kind. Going by the tests, that is
		// 15 while a pulse runs and 0 once it ends.
		return (int) GoToTeamBlueOutRedstoneSignalProcedure.execute();
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		GoToTeamBlueprProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		// Returns SUCCESS whatever the procedure did, even when it refuses a player who is already
		// on the team.
		return InteractionResult.SUCCESS;
	}
}
