package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;
import net.minecraft.world.level.LevelAccessor;

/**
 * Marks the end-game block as absent by setting EGExist to false in MapVariables and syncing it.
 */
public class EndGameBlockDestroyedProcedure {
	public static void execute(LevelAccessor world) {
		TeamsSpawnPointsModVariables.MapVariables.get(world).EGExist = false;
		TeamsSpawnPointsModVariables.MapVariables.get(world).syncData(world);
	}
}
