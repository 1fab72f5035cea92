/*
 * Maps the shared TeamBlueBlockEnabled flag to a signal strength: 15 while the flag is set and 0
 * otherwise.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;

public class GoToTeamBlueOutRedstoneSignalProcedure {
	public static double execute() {
		if (TeamsSpawnPointsModVariables.TeamBlueBlockEnabled) {
			return 15;
		} else if (!TeamsSpawnPointsModVariables.TeamBlueBlockEnabled) {
			return 0;
		}
		return 0;
	}
}
