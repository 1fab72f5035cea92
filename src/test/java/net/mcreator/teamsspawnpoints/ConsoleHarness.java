package net.mcreator.teamsspawnpoints;

import static org.junit.jupiter.api.Assertions.fail;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the mod through the stand-in server as its console does, on a fresh world folder, and types console lines.
 */
abstract class ConsoleHarness {
	@TempDir
	Path world;
	Main console;
	final List<String> output = new ArrayList<>();

	@BeforeEach
	void startServer() {
		MinecraftServer.out = output::add;
		console = new Main(world);
	}

	// Work a test left queued runs out here, so it cannot reach the next test's world.
	@AfterEach
	void finishQueuedWork() {
		console.handle("tick 200");
	}

	List<String> run(String... lines) {
		output.clear();
		for (String line : lines)
			console.handle(line);
		return List.copyOf(output);
	}

	// Alice and Bob by the red and blue team blocks, both spawns and the end block placed, the rules given set.
	void arena(String... rules) {
		run("join Alice", "join Bob", "place Alice team_red_spawn 10 64 -3", "place Alice team_blue_spawn -10 64 3", "place Alice end_game_block 0 64 20",
				"place Alice go_to_team_red 1 64 0", "place Alice go_to_team_blue 2 64 0", "place Alice start_game_block 3 64 0");
		run(rules);
	}

	// The arena, Alice on Red and Bob on Blue, and a match started by the start block.
	void startMatch(String... rules) {
		arena(rules);
		run("use Alice 1 64 0", "use Bob 2 64 0", "tick 20", "use Alice 3 64 0", "tick 20");
	}

	TeamsSpawnPointsModVariables.MapVariables map() {
		return TeamsSpawnPointsModVariables.MapVariables.get(console.server().m_129783_());
	}

	TeamsSpawnPointsModVariables.PlayerVariables vars(String player) {
		return console.server().m_6846_().byName(player).getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// Each expected line is shown, in this order, among the others.
	static void assertShown(List<String> shown, String... expected) {
		int at = 0;
		for (String line : expected) {
			int found = shown.subList(at, shown.size()).indexOf(line);
			if (found < 0)
				fail("missing, or out of order: " + line + "\nshown:\n" + String.join("\n", shown));
			at += found + 1;
		}
	}
}
