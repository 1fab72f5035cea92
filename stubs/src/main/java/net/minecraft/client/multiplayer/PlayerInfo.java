// Stand-in of the game's PlayerInfo: a player's game mode as a client sees it.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameType m_105325_) {
}
