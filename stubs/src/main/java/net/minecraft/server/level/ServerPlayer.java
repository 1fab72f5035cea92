// Stand-in of the game's ServerPlayer: a player on the server, with its game mode and permission level.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player implements CommandSource {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final int permissionLevel;

	public ServerPlayer(ServerLevel level, GameProfile profile, int permissionLevel) {
		super(level, profile);
		this.permissionLevel = permissionLevel;
	}

	/**
	 * Fixed when the player is made; the game reads it from the server's operator list each time.
	 */
	public int permissionLevel() {
		return permissionLevel;
	}

	public boolean m_143403_(GameType gameType) {
		if (f_8941_.gameType == gameType)
			return false;
		f_8941_.gameType = gameType;
		MinecraftServer.print("[gamemode] " + m_36316_().getName() + " " + gameType.name().toLowerCase());
		return true;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), (ServerLevel) m_9236_(), permissionLevel, m_36316_().getName(), m_5446_(), m_20194_(), this);
	}
}
