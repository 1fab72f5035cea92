// Stand-in of the game's client, one per connected player: the client that is handling a message is the current one.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Map<String, Minecraft> CLIENTS = new HashMap<>();
	private static Minecraft current;
	public final LocalPlayer f_91074_;
	private final ClientPacketListener connection = new ClientPacketListener();

	private Minecraft(ServerPlayer player) {
		f_91074_ = new LocalPlayer(new Level(true), player.m_36316_());
	}

	/**
	 * Gives null outside receiving, unlike the game, which has one client instance for its whole
	 * run.
	 */
	public static Minecraft m_91087_() {
		return current;
	}

	public static Minecraft of(String playerName) {
		return CLIENTS.get(playerName);
	}

	public static void receiving(ServerPlayer player, Runnable handling) {
		Minecraft previous = current;
		current = CLIENTS.computeIfAbsent(player.m_36316_().getName(), name -> new Minecraft(player));
		try {
			handling.run();
		} finally {
			current = previous;
		}
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}
}
