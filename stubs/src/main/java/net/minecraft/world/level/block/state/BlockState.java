// Stand-in of the game's BlockState: a block placed in the world (these blocks have no properties).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block m_60734_) {
}
