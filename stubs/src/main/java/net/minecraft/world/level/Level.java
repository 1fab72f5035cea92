// Stand-in of the game's Level: placed blocks, a scoreboard, sounds and redstone updates.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

public class Level implements LevelAccessor, BlockGetter {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).m_49966_();
	private final boolean clientSide;
	private final Scoreboard scoreboard = new Scoreboard();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public MinecraftServer m_7654_() {
		// This is always null here, so an entity's m_20194_ is null too, unlike on a server level
		// in the game.
		return null;
	}

	@Override
	public List<? extends Player> m_6907_() {
		// This is always empty here, while the game lists the players in the level.
		return List.of();
	}

	public Scoreboard m_6188_() {
		return scoreboard;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public boolean removeBlock(BlockPos pos) {
		return blocks.remove(pos) != null;
	}

	// The neighbours of pos are told of a change there; the signal a source block now gives is shown.
	public void m_46672_(BlockPos pos, Block block) {
		BlockState state = m_8055_(pos);
		if (block.m_7899_(state))
			MinecraftServer.print("[redstone] " + ForgeRegistries.BLOCKS.getKey(block) + " at " + pos + " gives " + block.m_6378_(state, this, pos, Direction.UP));
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		MinecraftServer.print("[sound] " + sound.location().m_135815_() + " at " + pos);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// This goes on to print the sound here, while the game plays nothing for a local sound on
		// a server level.
		m_5594_(null, BlockPos.m_274561_(x, y, z), sound, source, volume, pitch);
	}
}
