/*
 * Sets up the item registry in the same namespace: one BlockItem for each block entry, plus one
 * standalone item, TSP_TAB. The creative tab builds the stack it displays from TSP_TAB.
 */
package net.mcreator.teamsspawnpoints.init;

import net.mcreator.teamsspawnpoints.item.TSPTabItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeamsSpawnPointsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"teams_spawn_points");
	public static final RegistryObject<Item> START_GAME_BLOCK = block(TeamsSpawnPointsModBlocks.START_GAME_BLOCK);
	public static final RegistryObject<Item> GO_TO_TEAM_RED = block(TeamsSpawnPointsModBlocks.GO_TO_TEAM_RED);
	public static final RegistryObject<Item> GO_TO_TEAM_BLUE = block(TeamsSpawnPointsModBlocks.GO_TO_TEAM_BLUE);
	public static final RegistryObject<Item> TEAM_RED_SPAWN = block(TeamsSpawnPointsModBlocks.TEAM_RED_SPAWN);
	public static final RegistryObject<Item> TEAM_BLUE_SPAWN = block(TeamsSpawnPointsModBlocks.TEAM_BLUE_SPAWN);
	/**
	 * This is the only entry not made through block(); it is a plain TSPTabItem with no block
	 * behind it.
	 */
	public static final RegistryObject<Item> TSP_TAB = REGISTRY.register("tsp_tab", () -> new TSPTabItem());
	public static final RegistryObject<Item> TEST_BLOCK = block(TeamsSpawnPointsModBlocks.TEST_BLOCK);
	public static final RegistryObject<Item> END_GAME_BLOCK = block(TeamsSpawnPointsModBlocks.END_GAME_BLOCK);

	/**
	 * Registers the BlockItem under a name taken from the block's registry id, so the block and
	 * its item share a name. The supplier calls block.get() only when the item is built, which
	 * relies on blocks being registered before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
