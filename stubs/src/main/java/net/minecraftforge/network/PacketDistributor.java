// Stand-in of Forge's PacketDistributor: which players' clients a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only ALL and PLAYER exist here, out of Forge's many targets.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget noArg() {
		return new PacketTarget(() -> List.copyOf(MinecraftServer.current().m_6846_().m_11314_()));
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> List.of((ServerPlayer) input.get()));
	}

	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
