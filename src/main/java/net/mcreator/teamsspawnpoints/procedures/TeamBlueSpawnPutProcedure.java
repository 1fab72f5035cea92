/*
 * Stores the blue team's spawn point in the shared map variables from the given block coordinates,
 * marks it as present with BSExist, and confirms to the caller if it is a player.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamBlueSpawnPutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Half a block is added on x and z and one on y, so x=10, y=64, z=-3 store 10.5, 65, -2.5;
		// each field is synced right after it is set.
		TeamsSpawnPointsModVariables.MapVariables.get(world).BSX = (x + 0.5);
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).BSY = (y + 1);
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).BSZ = (z + 0.5);
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		TeamsSpawnPointsModVariables.MapVariables.get(world).BSExist = true;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Component.m_237115_("teambluespawnput.coordssaved").getString()), false);
	}
}
