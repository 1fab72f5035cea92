/*
 * Reacts to living-entity deaths, and for players only, compares a string read from the dying
 * player's scoreboard entry against "Red" and "Blue". On a match it calls m_6519_ with the
 * player's key and the object m_83489_ returns for that name, then messages the player. Every
 * dying player then also receives "Out".
 */
package net.mcreator.teamsspawnpoints.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TeamsWinProcedure {
	/**
	 * Forge calls this on each living-entity death; non-players are filtered out later.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity());
		}
	}

	/**
	 * For callers without an event; the private overload never reads the event, so null is
	 * harmless.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// The key is the profile name, or m_20149_ for non-players; a null from m_83500_
			// yields an empty string, which matches neither branch.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_((_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_())) != null ? _livEnt.m_9236_().m_6188_().m_83500_((_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_())).m_5758_() : "" : "").equals("Red")) {
				Entity _entity = entity;
				// If m_83489_ returns null, m_6519_ is skipped but the message is still sent.
				PlayerTeam _pt = _entity.m_9236_().m_6188_().m_83489_("Red");
				if (_pt != null)
					_entity.m_9236_().m_6188_().m_6519_(_entity instanceof Player _plr ? _plr.m_36316_().getName() : _entity.m_20149_(), _pt);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Red out"), false);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_9236_().m_6188_().m_83500_((_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_())) != null ? _livEnt.m_9236_().m_6188_().m_83500_((_livEnt instanceof Player _plr ? _plr.m_36316_().getName() : _livEnt.m_20149_())).m_5758_() : "" : "").equals("Blue")) {
				Entity _entity = entity;
				PlayerTeam _pt = _entity.m_9236_().m_6188_().m_83489_("Blue");
				if (_pt != null)
					_entity.m_9236_().m_6188_().m_6519_(_entity instanceof Player _plr ? _plr.m_36316_().getName() : _entity.m_20149_(), _pt);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Blue out"), false);
			}
			// Runs after either branch, so a "Red" player receives "Red out" and then "Out".
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Out"), false);
		}
	}
}
