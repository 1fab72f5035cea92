/*
 * Clears the RSExist flag in the world's MapVariables and syncs it to the whole world.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class RedSpawnDestroyedProcedure {
	public static void execute(LevelAccessor world) {
		TeamsSpawnPointsModVariables.MapVariables.get(world).RSExist = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
	}
}
