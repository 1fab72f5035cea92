// Stand-in of the game's LevelAccessor: the side, the server and the players of a level.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public interface LevelAccessor {
	boolean m_5776_();

	MinecraftServer m_7654_();

	List<? extends Player> m_6907_();
}
