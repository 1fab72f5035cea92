// Stand-in of the game's ServerLevel: the server's one level, its players, items on the ground and saved data.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<ItemEntity> items = new ArrayList<>();

	public ServerLevel(MinecraftServer server, Path dataFolder) {
		super(false);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataFolder);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		return server.m_6846_().m_11314_();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public List<ItemEntity> items() {
		return items;
	}

	// Each living player who is no spectator picks up the items within reach, as the game does each tick; an emptied stack leaves the ground.
	public void tick() {
		for (ServerPlayer player : m_6907_())
			if (!server.m_6846_().isDead(player) && player.f_8941_.m_9290_() != GameType.SPECTATOR)
				for (ItemEntity item : items)
					if (Math.abs(item.m_20185_() - player.m_20185_()) <= 1.425 && Math.abs(item.m_20189_() - player.m_20189_()) <= 1.425
							&& item.m_20186_() - player.m_20186_() > -0.75 && item.m_20186_() - player.m_20186_() < 2.3)
						player.m_150109_().add(item.getItem());
		items.removeIf(item -> item.getItem().isEmpty());
	}

	public boolean m_7967_(Entity entity) {
		if (entity instanceof ItemEntity item) {
			items.add(item);
			MinecraftServer.print("[item] " + item.getItem().getCount() + " " + item.getItem().m_41720_() + " on the ground at " + MinecraftServer.num(item.m_20185_()) + " "
					+ MinecraftServer.num(item.m_20186_()) + " " + MinecraftServer.num(item.m_20189_()));
		}
		return true;
	}
}
