// Stand-in of the game's MinecraftServer: one level, the player list and the commands; prints what players and the log would show.
package net.minecraft.server;

import java.nio.file.Path;
import java.text.DecimalFormat;
import java.util.function.Consumer;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	public static Consumer<String> out = System.out::println;
	private static MinecraftServer current;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;

	public MinecraftServer(Path worldFolder) {
		current = this;
		overworld = new ServerLevel(this, worldFolder.resolve("data"));
		commands = new Commands();
	}

	public static MinecraftServer current() {
		return current;
	}

	public static void print(String line) {
		out.accept(line);
	}

	public static String num(double value) {
		return new DecimalFormat("0.###").format(value);
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	public void stop() {
		// Saves only the level's saved data; the game also saves chunks and players.
		overworld.m_8895_().save();
	}
}
