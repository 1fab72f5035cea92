package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;

/**
 * Returns strength 15 while the static EndGameBlockEnabled flag is true and 0 otherwise.
 */
public class EndGameBlockOutRedstoneSignalProcedure {
	public static double execute() {
		if (TeamsSpawnPointsModVariables.EndGameBlockEnabled == true) {
			return 15;
		} else if (TeamsSpawnPointsModVariables.EndGameBlockEnabled == false) {
			return 0;
		}
		return 0;
	}
}
