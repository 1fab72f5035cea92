// Stand-in of Forge's ForgeRegistries, with the few vanilla entries the mod looks up.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = IForgeRegistry.create();
	public static final IForgeRegistry<Item> ITEMS = IForgeRegistry.create();
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = IForgeRegistry.create();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = IForgeRegistry.create();
	private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new HashMap<>();

	static {
		// Only these vanilla items and the one sound are present, so any other vanilla name finds
		// nothing.
		for (String name : new String[] {"bread", "arrow", "stone"})
			ITEMS.entries().put(new ResourceLocation(name), new Item(new Item.Properties()));
		ITEMS.entries().put(new ResourceLocation("air"), Items.AIR);
		ResourceLocation amethyst = new ResourceLocation("block.amethyst_cluster.break");
		SOUND_EVENTS.entries().put(amethyst, new SoundEvent(amethyst));
	}

	// The vanilla registry a key names, such as the creative tabs.
	@SuppressWarnings("unchecked")
	public static <V> IForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		return (IForgeRegistry<V>) BY_KEY.computeIfAbsent(key, k -> IForgeRegistry.create());
	}
}
