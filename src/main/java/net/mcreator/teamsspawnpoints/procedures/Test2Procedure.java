/*
 * Returns the mod to its idle state. Each player in the world has its per-player game fields
 * cleared, the two team counters are set to zero, the scoreboard teams named by Team1Name and
 * Team2Name are removed, and the map-wide game rules and start-item settings go back to their
 * defaults. Clearing GameStarted reopens setup commands such as the name-visibility and
 * health-and-food rules, which refuse changes while it is true. The reset ends with a broadcast of
 * the "TSP.reload" text.
 */
package net.mcreator.teamsspawnpoints.procedures;

import java.util.ArrayList;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class Test2Procedure {
	// Resets every player's and the world's game state to defaults and removes both teams
	public static void execute(LevelAccessor world) {
		// Iterates over a copy of the world.m_6907_() list, so the loop is not affected if that
		// list changes while the players are updated.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				// Each value is held in a final local because the lambda below captures it.
				final boolean _flagvalue = false;
				// ifPresent skips entities that lack the player-variable capability; each field is
				// synced on its own right after it is written, so syncPlayerVariables runs six
				// times per player.
				entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wasDead = _flagvalue;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				// The game mode and the stored x, y and z position all go back to 0.
				final double _setval = 0;
				entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.previous_game_mode = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				final double _setval = 0;
				entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.previousPlayerX = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				final double _setval = 0;
				entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PreviousPlayerY = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				final double _setval = 0;
				entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.previousPlayerZ = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
			{
				final boolean _flagvalue = false;
				entityiterator.getCapability(TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wasInGame = _flagvalue;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		}
		// Both counters drop to 0 whatever teams still exist, and, like every map field below,
		// each is synced immediately after assignment.
		TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount = 0;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount = 0;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		// Removing teams needs a Level, so for any other LevelAccessor both teams are kept. A team
		// that is not found comes back null and is skipped, so a second run finds nothing to
		// remove.
		if (world instanceof Level _level) {
			PlayerTeam _pt = _level.m_6188_().m_83489_(TeamsSpawnPointsModVariables.Team1Name);
			if (_pt != null)
				_level.m_6188_().m_83475_(_pt);
		}
		if (world instanceof Level _level) {
			PlayerTeam _pt = _level.m_6188_().m_83489_(TeamsSpawnPointsModVariables.Team2Name);
			if (_pt != null)
				_level.m_6188_().m_83475_(_pt);
		}
		// GameStarted is cleared here, ahead of the rule resets, so the setup commands accept
		// input again.
		TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		// Both start items and the dropped item go back to ItemStack.f_41583_, and their counts go
		// back to 0.
		TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1 = ItemStack.f_41583_;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1 = 0;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2 = ItemStack.f_41583_;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2 = 0;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).gamerule_dropplayer_item = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_item = ItemStack.f_41583_;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_itemcount = 0;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameAlone = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearItemsOnGround = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).setdeadplayers_spectator = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		// 0 is the lowest value that the name-visibility command accepts.
		TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname = 0;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		// TeamsFriendlyFire is the only map flag that this reset sets to true; every other boolean
		// here becomes false.
		TeamsSpawnPointsModVariables.MapVariables.get(world).TeamsFriendlyFire = true;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxEndGame = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxStartGame = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearEffects = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameClearEffects = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameOnlyAllinTeams = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		// The "TSP.reload" text is broadcast only when world.m_5776_() is false and
		// world.m_7654_() is non-null.
		if (!world.m_5776_() && world.m_7654_() != null)
			world.m_7654_().m_6846_().m_240416_(Component.m_237113_(Component.m_237115_("TSP.reload").getString()), false);
	}
}
