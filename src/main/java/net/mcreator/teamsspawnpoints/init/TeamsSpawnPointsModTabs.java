/*
 * Registers a single creative mode tab, "tsp", with a search bar. Its title comes from the key
 * string, and the stack it displays is built from the TSP_TAB item. Its contents are six of the
 * mod's blocks, added in a fixed order.
 */
package net.mcreator.teamsspawnpoints.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class TeamsSpawnPointsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister
			.create(Registries.f_279569_, "teams_spawn_points");
	public static final RegistryObject<CreativeModeTab> TSP = REGISTRY.register("tsp",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.teams_spawn_points.tsp")).m_257737_(() -> new ItemStack(TeamsSpawnPointsModItems.TSP_TAB.get()))
					.m_257501_((parameters,
							tabData) -> {
						// These calls run in sequence inside the lambda and add the item form of
						// each block. TEST_BLOCK is not among them.
						tabData.m_246326_(TeamsSpawnPointsModBlocks.START_GAME_BLOCK.get().m_5456_());
						tabData.m_246326_(TeamsSpawnPointsModBlocks.GO_TO_TEAM_RED.get().m_5456_());
						tabData.m_246326_(TeamsSpawnPointsModBlocks.GO_TO_TEAM_BLUE.get().m_5456_());
						tabData.m_246326_(TeamsSpawnPointsModBlocks.TEAM_RED_SPAWN.get().m_5456_());
						tabData.m_246326_(TeamsSpawnPointsModBlocks.TEAM_BLUE_SPAWN.get().m_5456_());
						tabData.m_246326_(TeamsSpawnPointsModBlocks.END_GAME_BLOCK.get().m_5456_());
					})

					.withSearchBar().m_257652_());
}
