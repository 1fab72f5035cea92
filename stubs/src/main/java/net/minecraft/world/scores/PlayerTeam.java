// Stand-in of the game's PlayerTeam: a named team with its members and the options `team modify` sets.
package net.minecraft.world.scores;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class PlayerTeam {
	private final String name;
	final Set<String> members = new LinkedHashSet<>();
	private final Map<String, String> options = new TreeMap<>(Map.of("friendlyFire", "true", "nametagVisibility", "always"));

	PlayerTeam(String name) {
		this.name = name;
	}

	public String m_5758_() {
		return name;
	}

	public Map<String, String> options() {
		return options;
	}
}
