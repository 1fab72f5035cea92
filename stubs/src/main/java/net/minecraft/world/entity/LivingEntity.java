// Stand-in of the game's LivingEntity: setting health and clearing effects are shown.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(Level level, UUID uuid) {
		super(level, uuid);
	}

	public void m_21153_(float health) {
		MinecraftServer.print("[health] " + m_7755_().getString() + " " + MinecraftServer.num(health));
	}

	// Nothing in this stand-in gives effects, so there are none to take; the call is shown.
	public boolean m_21219_() {
		MinecraftServer.print("[effects] " + m_7755_().getString() + " cleared");
		return false;
	}
}
