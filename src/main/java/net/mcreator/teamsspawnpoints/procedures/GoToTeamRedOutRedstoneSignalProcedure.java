/*
 * Maps the shared TeamRedBlockEnabled flag to a signal strength: 15 while the flag is set and 0
 * otherwise.
 */
package net.mcreator.teamsspawnpoints.procedures;

import net.mcreator.teamsspawnpoints.network.TeamsSpawnPointsModVariables;

public class GoToTeamRedOutRedstoneSignalProcedure {
	public static double execute() {
		if (TeamsSpawnPointsModVariables.TeamRedBlockEnabled) {
			return 15;
		} else if (!TeamsSpawnPointsModVariables.TeamRedBlockEnabled) {
			return 0;
		}
		return 0;
	}
}
