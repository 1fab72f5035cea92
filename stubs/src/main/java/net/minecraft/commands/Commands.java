// Stand-in of the game's Commands: the dispatcher the mods fill through RegisterCommandsEvent, and the few vanilla commands the mod sends.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/**
	 * Only mod commands land in this dispatcher; the game's own commands are never registered
	 * here.
	 */
	public Commands() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext() {
		}));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	// Runs a command line, with or without its slash; a refused or failing command is shown as an error.
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			// Lines starting with team or kill skip the dispatcher and go to a hand-written
			// handler.
			if (line.startsWith("team ") || line.startsWith("kill "))
				return runVanilla(source, line);
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			// The game sends these failures to the command's source; this stub prints them
			// instead.
			MinecraftServer.print("[error] " + e.getMessage());
		} catch (RuntimeException e) {
			MinecraftServer.print("[error] An unexpected error occurred trying to execute that command: " + e);
		}
		return 0;
	}

	// team leave @s, team modify <team> friendlyFire|nametagVisibility <value>, kill @e[type=item]; any other is shown, not run.
	private int runVanilla(CommandSourceStack source, String line) {
		MinecraftServer.print("[command] " + source.getTextName() + ": " + line);
		Scoreboard scoreboard = source.m_81372_().m_6188_();
		String[] words = line.split(" ");
		Entity entity = source.m_81373_();
		if (line.equals("team leave @s") && entity != null) {
			String entry = entity instanceof Player player ? player.m_36316_().getName() : entity.m_20149_();
			PlayerTeam team = scoreboard.m_83500_(entry);
			if (team == null) {
				MinecraftServer.print("[error] " + entry + " is not on a team");
				return 0;
			}
			scoreboard.m_6519_(entry, team);
			return 1;
		}
		if (words.length == 5 && words[0].equals("team") && words[1].equals("modify") && (words[3].equals("friendlyFire") || words[3].equals("nametagVisibility"))) {
			PlayerTeam team = scoreboard.m_83489_(words[2]);
			if (team == null) {
				MinecraftServer.print("[error] Unknown team '" + words[2] + "'");
				return 0;
			}
			team.options().put(words[3], words[4]);
			MinecraftServer.print("[team] " + words[2] + " " + words[3] + " " + words[4]);
			return 1;
		}
		if (line.equals("kill @e[type=item]")) {
			int killed = source.m_81372_().items().size();
			source.m_81372_().items().clear();
			MinecraftServer.print("[command] killed " + killed + " item entities");
			return killed;
		}
		MinecraftServer.print("[command] (not run by the stand-in)");
		return 0;
	}
}
