/*
 * Prints a diagnostic dump of this mod's stored state to a player as a series of chat messages. It
 * reads two sources: per-player values from the PLAYER_VARIABLES_CAPABILITY attached to the
 * entity, and world-wide values from MapVariables.get(world). Nothing is written back, so the dump
 * can be run at any time without changing game state. Numeric fields go through
 * DecimalFormat("##"), and other fields are appended in their default string form.
 */
package net.mcreator.teamsspawnpoints.procedures;

import java.text.DecimalFormat;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds only the static execute entry point and keeps no state of its own, so concurrent or
 * repeated calls share nothing here.
 */
public class TestProcedure {
	/**
	 * Sends one message per field, in the fixed order below, between two dashed separator lines.
	 * Each value is looked up fresh at the moment its line is built, so a line reflects the state
	 * as it was when that line was sent.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity ends the call before anything is sent. A non-player entity passes this
		// check but fails every instanceof test below, so it also gets no output.
		if (entity == null)
			return;
		// Each message has its own instanceof-plus-m_5776_ guard, and _player is a pattern
		// variable scoped to that one if. Removing a guard would therefore also remove the _player
		// binding that the message line depends on.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-------------------------------------"), (false));
		// If the capability is absent, orElse supplies a newly built PlayerVariables. The line
		// then shows that object's initial value instead of failing.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("wasDead: " + (entity.getCapability(net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY,
					null).orElse(new net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PlayerVariables())).wasDead), (false));
		// DecimalFormat("##") prints no fraction digits and uses half-even rounding. For example,
		// 3.0 prints "3", 2.5 prints "2" and 3.5 prints "4", so a fractional count never shows its
		// decimals.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("TeamRedCount: " + new DecimalFormat("##").format((net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).TeamRedCount))),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("TeamBlueCount: " + new DecimalFormat("##").format((net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).TeamBlueCount))),
					(false));
		// Non-numeric fields like this one are concatenated directly, so the output is the field's
		// ordinary string conversion.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("game started: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).GameStarted)), (false));
		// The item fields and their count fields are printed in pairs: item1 with count1, then
		// item2 with count2. The count field names are read as StarGame…, and that spelling must
		// match the field declarations.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("give item1: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem1)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"give item count1: " + new DecimalFormat("##").format((net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount1))),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("give item2: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameGiveItem2)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"give item count2: " + new DecimalFormat("##").format((net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StarGameGiveItemCount2))),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("clear items12 end game: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).ClearItems12EndGame)),
					(false));
		// The gamerule flag and the drop item are separate MapVariables fields, and each gets its
		// own line.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("drop player item rule: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).gamerule_dropplayer_item)),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("drop player item: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_item)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"drop player item count: " + new DecimalFormat("##").format((net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).dropplayer_itemcount))),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("start game alone: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameAlone)),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("end game clear items on ground: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearItemsOnGround)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_("set dead players spectrator: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).setdeadplayers_spectator)), (false));
		// The stored game mode is printed as a rounded number through the same "##" pattern, not
		// as a mode name.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("previous gamemode: " + new DecimalFormat("##").format((entity
					.getCapability(net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PlayerVariables())).previous_game_mode)),
					(false));
		// Performs three separate capability lookups, one per axis, each with its own fallback.
		// Each coordinate is rounded to a whole number, so X = 10.6, Y = 64.0, Z = -3.4 prints as
		// "11 64 -3". Note the mixed capitalisation of the field names: previousPlayerX,
		// PreviousPlayerY, previousPlayerZ.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("previous player XYZ: " + new DecimalFormat("##").format((entity
					.getCapability(net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PlayerVariables())).previousPlayerX)
					+ " " + new DecimalFormat("##").format((entity.getCapability(net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PlayerVariables())).PreviousPlayerY)
					+ " " + new DecimalFormat("##").format((entity.getCapability(net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PlayerVariables())).previousPlayerZ)),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("wasInGame: "
					+ (entity.getCapability(net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.PlayerVariables())).wasInGame), (false));
		// The nickname setting is formatted as a number, so it is rounded like the counts above.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"nickname visible params: " + new DecimalFormat("##").format((net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).hidePlayersNickname))),
					(false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_("teams friendly fire: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).TeamsFriendlyFire)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("end game set health and food level max: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxEndGame)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("start game set health and food level max: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).SetHealthAndFoodLevelMaxStartGame)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(
					Component.m_237113_("end game clear effects: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).EndGameClearEffects)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("start game clear effects: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameClearEffects)), (false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component
					.m_237113_("start game only all players in teams: " + (net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables.MapVariables.get(world).StartGameOnlyAllinTeams)), (false));
		// The closing separator mirrors the opening one, marking where this dump ends in chat.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("-------------------------------------"), (false));
	}
}
