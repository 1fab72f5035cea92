// Stand-in of the game's PlayerList: joins, leaves, deaths and respawns, and messages to everyone.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * Players who left keep only their capability data here, in savedPlayers; the game saves and
 * reloads a returning player's whole data.
 */
public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final Set<ServerPlayer> dead = new HashSet<>();
	// What each player who left carried, given back when they join again.
	private final Map<String, CompoundTag> savedPlayers = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * This only prints the message and ignores overlay, while the game sends it to every player,
	 * in the action bar when overlay is true.
	 */
	public void m_240416_(Component message, boolean overlay) {
		MinecraftServer.print("[chat] " + message.getString());
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer byName(String name) {
		return players.stream().filter(p -> p.m_36316_().getName().equals(name)).findFirst().orElse(null);
	}

	public ServerPlayer join(String name, int permissionLevel) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		ServerPlayer player = new ServerPlayer(server.m_129783_(), new GameProfile(id, name), permissionLevel);
		// Each player who joins starts at 0, 64, 0, while the game places a returning player where
		// they left off.
		player.moveTo(0, 64, 0, 0, 0);
		if (savedPlayers.containsKey(name))
			player.loadCapabilities(savedPlayers.remove(name));
		players.add(player);
		m_240416_(Component.m_237113_(name + " joined the game"), false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void leave(ServerPlayer player) {
		savedPlayers.put(player.m_36316_().getName(), player.saveCapabilities());
		players.remove(player);
		dead.remove(player);
		m_240416_(Component.m_237113_(player.m_36316_().getName() + " left the game"), false);
	}

	public boolean isDead(ServerPlayer player) {
		return dead.contains(player);
	}

	public void die(ServerPlayer player) {
		dead.add(player);
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player));
		m_240416_(Component.m_237113_(player.m_36316_().getName() + " died"), false);
	}

	// The dead player is replaced by a new one at the world spawn, in the same game mode, as the game does.
	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer player = new ServerPlayer(server.m_129783_(), old.m_36316_(), old.permissionLevel());
		player.moveTo(0, 64, 0, 0, 0);
		player.f_8941_.setGameType(old.f_8941_.m_9290_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		players.set(players.indexOf(old), player);
		dead.remove(old);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
}
