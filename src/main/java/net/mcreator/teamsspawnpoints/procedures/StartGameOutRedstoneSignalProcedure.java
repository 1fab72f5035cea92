/*
 * Returns 15 while StartGameBlockEnabled is true and 0 otherwise; the final return only satisfies
 * the compiler.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;

public class StartGameOutRedstoneSignalProcedure {
	public static double execute() {
		if (TeamsSpawnPointsModVariables.StartGameBlockEnabled) {
			return 15;
		} else if (!TeamsSpawnPointsModVariables.StartGameBlockEnabled) {
			return 0;
		}
		return 0;
	}
}
