// Stand-in of the game's FoodData: setting a player's food level is shown.
package net.minecraft.world.food;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class FoodData {
	private final Player player;

	public FoodData(Player player) {
		this.player = player;
	}

	public void m_38705_(int foodLevel) {
		MinecraftServer.print("[food] " + player.m_7755_().getString() + " " + foodLevel);
	}
}
