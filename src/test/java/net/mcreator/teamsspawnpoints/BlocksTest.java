/*
 * Runs console scripts through the harness and checks the lines each command prints and the map
 * and player variables afterwards. Each test places blocks, uses or breaks them, and advances
 * ticks. It covers joining teams, saving and clearing spawn and end points, the 20-tick redstone
 * pulses, and the start block's checks and refusals.
 */
package net.mcreator.teamsspawnpoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

class BlocksTest extends ConsoleHarness {
	@Test
	void redTeamBlockJoinsRedAndPulses() {
		run("join Alice", "place Alice go_to_team_red 1 64 0");
		assertShown(run("use Alice 1 64 0"), "[team] Alice joined Red", "[Alice actionbar] You are on team Red", "[chat] Alice joined team Red",
				"[redstone] teams_spawn_points:go_to_team_red at 1 64 0 gives 15");
		// run returns the lines printed by both commands. Only the drop to 0 appears, and it comes
		// on the twentieth tick after the use, so the strength stays 15 for the 19 ticks before.
		assertEquals(List.of("[redstone] teams_spawn_points:go_to_team_red at 1 64 0 gives 0"), run("tick 19", "tick"));
		// A second use is refused without a redstone line, and the count stays at 1.
		assertShown(run("use Alice 1 64 0"), "[Alice] You are already on this team.");
		assertEquals(1, map().TeamRedCount);
	}

	// Moving from Red keeps both counts in step.
	@Test
	void blueTeamBlockMovesAPlayerOverFromRed() {
		run("join Alice", "place Alice go_to_team_red 1 64 0", "place Alice go_to_team_blue 2 64 0", "use Alice 1 64 0");
		assertShown(run("use Alice 2 64 0"), "[team] Alice left Red", "[team] Alice joined Blue", "[Alice actionbar] You are on team Blue", "[chat] Alice joined team Blue",
				"[redstone] teams_spawn_points:go_to_team_blue at 2 64 0 gives 15");
		assertEquals(0, map().TeamRedCount);
		assertEquals(1, map().TeamBlueCount);
	}

	@Test
	void redSpawnSavesThePointAboveItUntilBroken() {
		// subList(1, 2) takes the second printed line; the first comes from "join Alice".
		assertEquals(List.of("[Alice] Red spawn point saved."), run("join Alice", "place Alice team_red_spawn 10 64 -3").subList(1, 2));
		assertEquals(List.of(10.5, 65.0, -2.5), List.of(map().RSX, map().RSY, map().RSZ));
		assertTrue(map().RSExist);
		run("break Alice 10 64 -3");
		assertFalse(map().RSExist);
		// Checks that the class of the block now at that position is the plain Block class, not
		// TeamRedSpawnBlock.
		assertEquals("Block", console.server().m_129783_().m_8055_(new BlockPos(10, 64, -3)).m_60734_().getClass().getSimpleName());
	}

	@Test
	void blueSpawnSavesThePointAboveItUntilBroken() {
		run("join Alice", "place Alice team_blue_spawn -10 64 3");
		assertEquals(List.of(-9.5, 65.0, 3.5), List.of(map().BSX, map().BSY, map().BSZ));
		assertTrue(map().BSExist);
		run("break Alice -10 64 3");
		assertFalse(map().BSExist);
	}

	// Its pulse at match end is in MatchTest.
	@Test
	void endBlockSavesTheEndPoint() {
		run("join Alice", "place Alice end_game_block 0 64 20");
		assertEquals(List.of(0.5, 65.0, 20.5), List.of(map().EGX, map().EGY, map().EGZ));
		assertTrue(map().EGExist);
		run("break Alice 0 64 20");
		assertFalse(map().EGExist);
	}

	@Test
	void startBlockSendsTeamsToTheirSpawnsAndStartsTheMatch() {
		// The 20 ticks let both team-block pulses end, as in the red-team test, before the start
		// block is used.
		arena("/TSPteamPlayersNickVisible 1", "/TSPstartGameSetHealthAndFoodLevelMax true", "use Alice 1 64 0", "use Bob 2 64 0", "tick 20");
		// Red is handled fully, with teleport, team settings, health and food, before Blue. The
		// counts are then told to the player who clicked, and every player gets the start message.
		assertShown(run("use Alice 3 64 0"), "[tp] Alice 10.5 65 -2.5", "[team] Red nametagVisibility hideForOtherTeams", "[team] Red friendlyFire true", "[health] Alice 20",
				"[food] Alice 20", "[tp] Bob -9.5 65 3.5", "[team] Blue nametagVisibility hideForOtherTeams", "[Alice] Red players: 1", "[Alice] Blue players: 1",
				"[Alice actionbar] The match has started!", "[Bob actionbar] The match has started!", "[redstone] teams_spawn_points:start_game_block at 3 64 0 gives 15");
		assertTrue(map().GameStarted && vars("Alice").wasInGame && vars("Bob").wasInGame);
		// The start pulse also ends after 20 ticks.
		assertShown(run("tick 20"), "[redstone] teams_spawn_points:start_game_block at 3 64 0 gives 0");
	}

	// Its three refusals: no spawn blocks (or one broken), a team empty, a match running.
	@Test
	void startBlockRefusesUntilTheMatchCanStart() {
		run("join Alice", "join Bob", "place Alice start_game_block 3 64 0", "place Alice go_to_team_red 1 64 0", "place Alice go_to_team_blue 2 64 0");
		// Only the team blocks and the start block exist, so the spawn and end check fails first.
		assertEquals(List.of("[Alice] Place the red spawn, the blue spawn and the end block first."), run("use Alice 3 64 0"));
		run("place Alice team_red_spawn 10 64 -3", "place Alice team_blue_spawn -10 64 3", "place Alice end_game_block 0 64 20", "use Alice 1 64 0");
		// Alice alone on Red leaves Blue empty.
		assertEquals(List.of("[Alice] Both teams need players before a match can start."), run("use Alice 3 64 0"));
		run("use Bob 2 64 0", "use Alice 3 64 0");
		assertEquals(List.of("[Bob] Wait for the match to end."), run("use Bob 3 64 0"));
		// The match started above is still running, yet Bob gets the spawn message. This shows the
		// spawn check runs before the running-match check.
		assertEquals(List.of("[Bob] Place the red spawn, the blue spawn and the end block first."), run("break Alice -10 64 3", "use Bob 3 64 0"));
	}
}
