/*
 * Plays matches on the shared arena through the console and checks what follows a death, a respawn
 * and a rejoin. In a match, a death drops the rule's items where the player fell, takes the player
 * off their team and starts a countdown. The end of that countdown applies the end-of-match rules
 * and names the team that still has players.
 */
package net.mcreator.teamsspawnpoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class MatchTest extends ConsoleHarness {
	// The drop rule, the death point, the count, the team, then the countdown one step per 20 ticks and the end.
	@Test
	void deathInAMatchEndsItAfterTheCountdown() {
		startMatch("/TSPdropPlayerItem true minecraft:bread 2", "/TSPendGameClearItemsOnGround true", "/TSPendGameSetHealthAndFoodLevelMax true", "/TSPendGameClearEffects true");
		// Two separate one-bread lines show that the count of 2 is dropped as two entities at the
		// tp point 5 70 5. Bob leaves Blue through a team command before the countdown shows 5.
		assertShown(run("tp Bob 5 70 5", "die Bob"), "[item] 1 bread on the ground at 5 70 5", "[item] 1 bread on the ground at 5 70 5", "[command] Bob: team leave @s",
				"[team] Bob left Blue", "[Alice actionbar] 5");
		assertEquals(0, map().TeamBlueCount);
		assertTrue(vars("Bob").wasDead);
		assertEquals(List.of(5.0, 70.0, 5.0), List.of(vars("Bob").previousPlayerX, vars("Bob").PreviousPlayerY, vars("Bob").previousPlayerZ));
		// The countdown steps once per 20 ticks: 5 at the death, then 4 on tick 20, so 19 ticks
		// are not enough; 3, 2 and 1 follow by tick 80.
		assertFalse(run("tick 19").contains("[Alice actionbar] 4"));
		assertShown(run("tick"), "[Alice actionbar] 4");
		assertShown(run("tick 60"), "[Alice actionbar] 3", "[Alice actionbar] 2", "[Alice actionbar] 1");
		// At tick 100 the end block at 0 64 20 gives the tp point 0.5 65 20.5. The 2 item entities
		// killed are the two bread drops, and the end block outputs 15.
		assertShown(run("tick 20"), "[health] Alice 20", "[food] Alice 20", "[tp] Alice 0.5 65 20.5", "[Alice actionbar] The match is over!", "[Alice] The winning team: Red",
				"[effects] Alice cleared", "[command] killed 2 item entities", "[redstone] teams_spawn_points:end_game_block at 0 64 20 gives 15", "[team] Red removed");
		assertFalse(map().GameStarted || vars("Alice").wasInGame);
		assertEquals(0, map().TeamRedCount);
		assertEquals(List.of("[redstone] teams_spawn_points:end_game_block at 0 64 20 gives 0"), run("tick 20"));
	}

	// Each drop holds its own stack, so picking one up leaves the other drops and the rule's item whole.
	@Test
	void pickingUpADropLeavesTheOthers() {
		startMatch("/TSPdropPlayerItem true minecraft:bread 2");
		run("tp Bob 5 70 5", "die Bob");
		assertShown(run("tp Alice 5 70 5", "tick"), "[item] Alice gets 1 bread", "[item] Alice gets 1 bread");
		// The rule's stack still counts 1 after both pickups, so the drops were separate stacks.
		assertEquals(1, map().dropplayer_item.getCount());
	}

	@Test
	void theTeamLeftWithPlayersWins() {
		startMatch();
		run("die Alice");
		// With Alice dead, Red has nobody, so after five 20-tick steps Blue is named.
		assertShown(run("tick 100"), "[Bob] The winning team: Blue");
	}

	// With the spectator rule, wasDead and the death point are kept through the respawn.
	@Test
	void deadPlayerWatchesAsSpectatorFromTheDeathPoint() {
		startMatch("/TSPsetDeadPlayersSpectrator true", "/TSPclearItems12EndGame true");
		run("tp Bob 5 70 5", "die Bob", "tick 10");
		assertShown(run("respawn Bob"), "[tp] Bob 5 70 5", "[Bob] The start items were taken back.", "[gamemode] Bob spectator");
		assertTrue(vars("Bob").wasDead);
		assertEquals(0, vars("Bob").previous_game_mode);
	}

	@Test
	void deadPlayerGoesToTheEndPointWithoutTheSpectatorRule() {
		startMatch();
		run("die Bob");
		List<String> respawn = run("respawn Bob");
		assertEquals(List.of("[tp] Bob 0.5 65 20.5"), respawn);
	}

	// wasInGame is kept while away, sends the player to the end point once, then is cleared.
	@Test
	void playerWhoLeftAMatchIsSentToTheEndPointOnJoin() {
		startMatch();
		run("leave Alice");
		assertEquals(List.of("[chat] Alice joined the game", "[tp] Alice 0.5 65 20.5"), run("join Alice"));
		assertFalse(vars("Alice").wasInGame);
		// The second rejoin prints only the chat lines, because the first rejoin cleared
		// wasInGame.
		assertEquals(List.of("[chat] Alice left the game", "[chat] Alice joined the game"), run("leave Alice", "join Alice"));
	}

	@Test
	void teamPlayerWhoDiesOutsideAMatchIsTakenOffTheTeam() {
		run("join Alice", "join Bob", "join Carl", "place Alice go_to_team_red 1 64 0", "place Alice go_to_team_blue 2 64 0", "use Alice 1 64 0", "use Bob 2 64 0");
		assertEquals(List.of("[team] Alice left Red", "[Alice] Red out", "[Alice] Out", "[chat] Alice died"), run("die Alice"));
		assertEquals(List.of("[team] Bob left Blue", "[Bob] Blue out", "[Bob] Out", "[chat] Bob died"), run("die Bob"));
		// Carl is on no team, so only the generic out and death lines appear.
		assertEquals(List.of("[Carl] Out", "[chat] Carl died"), run("die Carl"));
	}
}
