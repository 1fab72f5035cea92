/*
 * Checks the mod's content listing and how its map and player variables are stored and sent. Map
 * variables are set by commands and by placing the end block, read through a second Level, and
 * then read from a server started again on the same world folder. Player variables are read
 * through each player's client.
 */
package net.mcreator.teamsspawnpoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import org.junit.jupiter.api.Test;

class ContentTest extends ConsoleHarness {
	// What the registers hold, and the tab's title, icon and entries.
	@Test
	void registersHoldTheBlocksItemsTabAndEffect() {
		// printContent is called outside run, so the shared list is emptied by hand to drop what
		// was printed since startup.
		output.clear();
		console.printContent();
		assertShown(output, "[register] block teams_spawn_points:test_block \"Test Block\"", "[register] item teams_spawn_points:test_block \"Test Block\"",
				"[register] mob_effect teams_spawn_points:dead_effect \"Dead\"",
				"[tab] teams_spawn_points:tsp \"TSP\" icon tsp_tab (epic): start_game_block, go_to_team_red, go_to_team_blue, team_red_spawn, team_blue_spawn, end_game_block");
		// Placing, using and breaking the test block print nothing, so only the join line comes
		// back.
		assertEquals(List.of("[chat] Alice joined the game"), run("join Alice", "place Alice test_block 0 64 0", "use Alice 0 64 0", "break Alice 0 64 0"));
	}

	// The map variables reach the clients, and are read back after a stop and a new start on the same world.
	@Test
	void mapVariablesSurviveARestartAndReachClients() {
		Level client = new Level(true);
		run("join Alice", "/TSPendGameClearEffects false");
		assertFalse(TeamsSpawnPointsModVariables.MapVariables.get(client).EndGameClearEffects);
		run("/TSPendGameClearEffects true", "place Alice end_game_block 0 64 20");
		assertTrue(TeamsSpawnPointsModVariables.MapVariables.get(client).EndGameClearEffects);
		// Stopping and then opening a new Main on the same temporary folder means the checks below
		// see only what was saved and loaded back.
		console.stop();
		console = new Main(world);
		// No command here set TeamsFriendlyFire, yet it is expected true; the end block placed at
		// z 20 is stored as EGZ 20.5, which is 0.5 past its block coordinate.
		assertTrue(map().EndGameClearEffects && map().EGExist && map().TeamsFriendlyFire);
		assertEquals(20.5, map().EGZ);
	}

	// Player variables belong to real players only and reach that player's client.
	@Test
	void playerVariablesAreAttachedToRealPlayersAndSyncedToThem() {
		arena("use Alice 1 64 0", "use Bob 2 64 0");
		assertFalse(clientVariables("Alice").wasInGame);
		run("use Alice 3 64 0");
		assertTrue(clientVariables("Alice").wasInGame);
		assertFalse(FakePlayerFactory.getMinecraft(console.server().m_129783_()).getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
	}

	/**
	 * Reads the variables through the named player's client rather than the server, so the checks
	 * above see what was sent.
	 */
	private static TeamsSpawnPointsModVariables.PlayerVariables clientVariables(String player) {
		return Minecraft.of(player).f_91074_.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
