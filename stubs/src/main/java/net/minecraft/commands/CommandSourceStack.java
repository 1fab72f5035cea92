// Stand-in of the game's CommandSourceStack: who runs a command, from where, with which permission level.
package net.minecraft.commands;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 position;
	private final ServerLevel level;
	private final int permission;
	private final String textName;
	private final MinecraftServer server;
	private final Entity entity;

	/**
	 * Drops the source, rotation and display name, which the game's CommandSourceStack keeps.
	 */
	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server,
			@Nullable Entity entity) {
		this.position = position;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.server = server;
		this.entity = entity;
	}

	public boolean m_6761_(int level) {
		return permission >= level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	@Nullable
	public Entity m_81373_() {
		return entity;
	}

	public Level getUnsidedLevel() {
		return level;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public String getTextName() {
		return textName;
	}
}
