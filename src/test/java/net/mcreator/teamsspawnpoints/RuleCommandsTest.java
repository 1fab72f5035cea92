/*
 * Drives each map-rule command through the console and checks the chat broadcast, the stored value
 * and the TSPtestInfo report. Bad values come back as the game's parse errors, and a level-0
 * player sees the commands as unknown. During a match every rule command refuses and stores
 * nothing. TSPreload is checked to reset rules, counts, player flags and teams.
 */
package net.mcreator.teamsspawnpoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RuleCommandsTest extends ConsoleHarness {
	// Each rule is broadcast with its value and shows in TSPtestInfo, with or without trailing text.
	@ParameterizedTest
	@CsvSource({"TSPclearItems12EndGame, 'Take the start items back at match end: ', 'clear items12 end game: '",
			"TSPendGameClearEffects, 'Clear effects at match end: ', 'end game clear effects: '",
			"TSPendGameClearItemsOnGround, 'Clear the items on the ground at match end: ', 'end game clear items on ground: '",
			"TSPendGameSetHealthAndFoodLevelMax, 'Full health and food at match end: ', 'end game set health and food level max: '",
			"TSPsetDeadPlayersSpectrator, 'Dead players watch as spectators: ', 'set dead players spectrator: '",
			"TSPstartGameSetHealthAndFoodLevelMax, 'Full health and food at match start: ', 'start game set health and food level max: '"})
	void boolRuleIsBroadcastAndStored(String command, String broadcast, String report) {
		// Each CSV row gives the command, its broadcast prefix and its report prefix, and the
		// value is appended to both. assertShown lets the join line and the rest of the report
		// come between the checked lines.
		assertShown(run("join Alice", "Alice /" + command + " true", "Alice /TSPtestInfo"), "[chat] " + broadcast + "true", "[Alice] " + report + "true");
		// Text after the value is accepted, and this line has no player name in front.
		assertShown(run("/" + command + " false with free text", "Alice /TSPtestInfo"), "[chat] " + broadcast + "false", "[Alice] " + report + "false");
	}

	@Test
	void dropPlayerItemNamesTheItemAndCount() {
		// The broadcast names the item and count together. The report shows the stored item as one
		// bread, with the count 3 kept apart from it.
		assertShown(run("/TSPdropPlayerItem true minecraft:bread 3", "join Alice", "Alice /TSPtestInfo"), "[chat] A player who dies in a match drops: Bread X 3",
				"[Alice] drop player item rule: true", "[Alice] drop player item: 1 bread", "[Alice] drop player item count: 3");
		// Turning the rule off with an item, a count and free text still gives only the off
		// broadcast; the item arrow is given without a namespace.
		assertEquals(List.of("[chat] Players who die in a match drop nothing."), run("Alice /TSPdropPlayerItem false arrow 2 free text"));
	}

	// 0 to 2 are taken, anything else is refused and leaves the rule as it was.
	@Test
	void nicknameRuleTakesZeroToTwoOnly() {
		run("join Alice");
		assertEquals(List.of("[chat] Player names are shown to everyone."), run("Alice /TSPteamPlayersNickVisible 0"));
		assertEquals(List.of("[chat] Player names are hidden from the other team."), run("Alice /TSPteamPlayersNickVisible 1 free text"));
		assertEquals(List.of("[chat] Player names are hidden from everyone."), run("Alice /TSPteamPlayersNickVisible 2"));
		// Out-of-range values get the same refusal, and the last accepted value, 2, stays stored.
		for (String value : new String[] {"-1", "3"})
			assertEquals(List.of("[Alice] The value must be 0, 1 or 2."), run("Alice /TSPteamPlayersNickVisible " + value));
		assertEquals(2, map().hidePlayersNickname);
	}

	@Test
	void badValuesAreRefusedWithTheGamesError() {
		// Position 23 is where maybe starts: the 22-letter command name plus one space, with the
		// leading slash not counted. The context shows the 10 characters before that point.
		assertEquals(List.of("[error] Invalid boolean, expected 'true' or 'false' but found 'maybe' at position 23: ...arEffects <--[HERE]"), run("/TSPendGameClearEffects maybe"));
		// The bare item name is reported with the minecraft namespace. The position is 23 again,
		// where the item argument starts after TSPdropPlayerItem and true.
		assertEquals(List.of("[error] Unknown item 'minecraft:nosuch' at position 23: ...Item true <--[HERE]"), run("/TSPdropPlayerItem true nosuch 3"));
		assertFalse(map().gamerule_dropplayer_item);
	}

	@Test
	void levelZeroPlayerCannotRunThem() {
		run("join Carl 0");
		// The requirement hides the nodes from Carl, so each line fails as unknown rather than
		// with a permission message.
		for (String line : run("Carl /TSPendGameClearEffects true", "Carl /TSPreload", "Carl /TSPtestInfo"))
			assertTrue(line.startsWith("[error] Unknown or incomplete command"), line);
		assertFalse(map().EndGameClearEffects);
	}

	@Test
	void ruleCommandsAnswerCommandblockDuringAMatch() {
		startMatch();
		for (String command : List.of("TSPclearItems12EndGame true", "TSPdropPlayerItem true bread 1", "TSPendGameClearEffects true", "TSPendGameClearItemsOnGround true",
				"TSPendGameSetHealthAndFoodLevelMax true", "TSPsetDeadPlayersSpectrator true", "TSPstartGameSetHealthAndFoodLevelMax true", "TSPteamPlayersNickVisible 1"))
			assertEquals(List.of("[Alice] Rules cannot be changed while a match is running."), run("Alice /" + command), command);
		assertFalse(map().ClearItems12EndGame || map().gamerule_dropplayer_item || map().EndGameClearEffects || map().EndGameClearItemsOnGround
				|| map().SetHealthAndFoodLevelMaxEndGame || map().setdeadplayers_spectator || map().SetHealthAndFoodLevelMaxStartGame);
		assertEquals(0, map().hidePlayersNickname);
	}

	@Test
	void reloadResetsRulesCountsPlayerFlagsAndTeams() {
		startMatch("/TSPendGameClearEffects true", "/TSPdropPlayerItem true bread 2", "/TSPteamPlayersNickVisible 2");
		run("die Bob");
		assertShown(run("/TSPreload"), "[team] Red removed", "[chat] TSP: all rules, counts and player flags are reset and both teams are removed.");
		assertFalse(map().GameStarted || map().EndGameClearEffects || map().gamerule_dropplayer_item);
		assertEquals(ItemStack.f_41583_, map().dropplayer_item);
		assertEquals(0, map().TeamRedCount + map().TeamBlueCount + map().hidePlayersNickname);
		// After the reset TeamsFriendlyFire comes back true, unlike the other rules, which come
		// back false.
		assertTrue(map().TeamsFriendlyFire);
		assertFalse(vars("Alice").wasInGame || vars("Bob").wasDead || vars("Bob").wasInGame);
		assertEquals(0, vars("Bob").previousPlayerX);
	}

	// The report goes to the caller, or to the entity named.
	@Test
	void testInfoReportsTheRulesAndPlayerFlags() {
		run("join Alice", "join Bob", "/TSPsetDeadPlayersSpectrator true");
		List<String> own = run("Alice /TSPtestInfo");
		assertEquals("[Alice] -------------------------------------", own.get(0));
		assertTrue(own.contains("[Alice] set dead players spectrator: true") && own.contains("[Alice] wasDead: false"), own.toString());
		List<String> named = run("Alice /TSPtestInfo Bob");
		// Naming Bob sends him a report of the same length, with every line addressed to him.
		assertEquals(own.size(), named.size());
		assertTrue(named.stream().allMatch(line -> line.startsWith("[Bob] ")), named.toString());
	}
}
