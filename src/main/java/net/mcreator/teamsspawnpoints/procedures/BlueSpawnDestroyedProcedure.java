/*
 * Marks the blue spawn as absent by setting BSExist to false in the world's MapVariables and
 * syncing that change.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.world.level.LevelAccessor;

public class BlueSpawnDestroyedProcedure {
	public static void execute(LevelAccessor world) {
		TeamsSpawnPointsModVariables.MapVariables.get(world).BSExist = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
	}
}
