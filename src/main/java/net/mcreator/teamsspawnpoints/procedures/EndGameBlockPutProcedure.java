/*
 * Stores an offset of the given block coordinates as EGX, EGY and EGZ, sets EGExist, and confirms
 * with a chat message; these are the coordinates AnyPlayerRebornProcedure later feeds into
 * m_6021_.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EndGameBlockPutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The offsets give the middle of the block, one level up: a block at 10, 64, -3 is stored
		// as 10.5, 65, -3.5.
		TeamsSpawnPointsModVariables.MapVariables.get(world).EGX = x + 0.5;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).EGY = y + 1;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).EGZ = z + 0.5;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).EGExist = true;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		// The confirmation reuses the teambluespawnput.coordssaved key and reaches only a Player
		// when m_5776_ is false.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("teambluespawnput.coordssaved").getString()), false);
	}
}
