// Stand-in of the game's Scoreboard: teams by name; an entry (a player's name) is on at most one team.
package net.minecraft.world.scores;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();

	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	public PlayerTeam m_83500_(String entry) {
		return teams.values().stream().filter(team -> team.members.contains(entry)).findFirst().orElse(null);
	}

	// Here a team that already exists is given back.
	public PlayerTeam m_83492_(String name) {
		return teams.computeIfAbsent(name, n -> {
			MinecraftServer.print("[team] " + n + " created");
			return new PlayerTeam(n);
		});
	}

	public void m_83475_(PlayerTeam team) {
		teams.remove(team.m_5758_());
		MinecraftServer.print("[team] " + team.m_5758_() + " removed");
	}

	public boolean m_6546_(String entry, PlayerTeam team) {
		PlayerTeam current = m_83500_(entry);
		// Joining the team the entry is already on gives false here, while the game's Scoreboard
		// re-adds the entry and gives true.
		if (current == team)
			return false;
		if (current != null)
			m_6519_(entry, current);
		team.members.add(entry);
		MinecraftServer.print("[team] " + entry + " joined " + team.m_5758_());
		return true;
	}

	public void m_6519_(String entry, PlayerTeam team) {
		if (m_83500_(entry) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.m_5758_() + "'.");
		team.members.remove(entry);
		MinecraftServer.print("[team] " + entry + " left " + team.m_5758_());
	}
}
