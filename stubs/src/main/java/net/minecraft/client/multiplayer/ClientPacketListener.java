// Stand-in of the game's ClientPacketListener: what a client knows of the players on the server.
package net.minecraft.client.multiplayer;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		return MinecraftServer.current().m_6846_().m_11314_().stream().filter(p -> p.m_36316_().getId().equals(id)).findFirst()
				.map(p -> new PlayerInfo(p.f_8941_.m_9290_())).orElse(null);
	}
}
