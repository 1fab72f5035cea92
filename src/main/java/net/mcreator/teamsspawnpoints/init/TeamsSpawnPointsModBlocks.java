/*
 * Sets up the mod's block registry under the "teams_spawn_points" namespace, with one entry per
 * block. Each block is created lazily by its supplier when registration runs.
 * TeamsSpawnPointsModItems reads these entries to make a matching block item for each one, and
 * TeamsSpawnPointsModTabs lists most of them in the creative tab.
 */
package net.mcreator.teamsspawnpoints.init;

import net.mcreator.teamsspawnpoints.block.EndGameBlockBlock;
import net.mcreator.teamsspawnpoints.block.GoToTeamBlueBlock;
import net.mcreator.teamsspawnpoints.block.GoToTeamRedBlock;
import net.mcreator.teamsspawnpoints.block.StartGameBlockBlock;
import net.mcreator.teamsspawnpoints.block.TeamBlueSpawnBlock;
import net.mcreator.teamsspawnpoints.block.TeamRedSpawnBlock;
import net.mcreator.teamsspawnpoints.block.TestBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeamsSpawnPointsModBlocks {
	/**
	 * The entries below resolve only after this register has been hooked up and block registration
	 * has run, so nothing should call get() on them earlier.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"teams_spawn_points");
	public static final RegistryObject<Block> START_GAME_BLOCK = REGISTRY.register("start_game_block",
			() -> new StartGameBlockBlock());
	public static final RegistryObject<Block> GO_TO_TEAM_RED = REGISTRY.register("go_to_team_red",
			() -> new GoToTeamRedBlock());
	public static final RegistryObject<Block> GO_TO_TEAM_BLUE = REGISTRY.register("go_to_team_blue",
			() -> new GoToTeamBlueBlock());
	public static final RegistryObject<Block> TEAM_RED_SPAWN = REGISTRY.register("team_red_spawn",
			() -> new TeamRedSpawnBlock());
	public static final RegistryObject<Block> TEAM_BLUE_SPAWN = REGISTRY.register("team_blue_spawn",
			() -> new TeamBlueSpawnBlock());
	/**
	 * TEST_BLOCK is registered and gets an item, but the creative tab's item list leaves it out.
	 */
	public static final RegistryObject<Block> TEST_BLOCK = REGISTRY.register("test_block", () -> new TestBlockBlock());
	public static final RegistryObject<Block> END_GAME_BLOCK = REGISTRY.register("end_game_block",
			() -> new EndGameBlockBlock());
}
