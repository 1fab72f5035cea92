// Stand-in of Forge's IForgeRegistry: named game objects of one kind, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	Map<ResourceLocation, V> entries();

	static <V> IForgeRegistry<V> create() {
		Map<ResourceLocation, V> entries = new LinkedHashMap<>();
		return new IForgeRegistry<>() {
			@Override
			public V getValue(ResourceLocation key) {
				// A missing name gives null here; Forge's item and block registries return air
				// instead.
				return entries.get(key);
			}

			@Override
			public ResourceLocation getKey(V value) {
				return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
			}

			@Override
			public Map<ResourceLocation, V> entries() {
				return entries;
			}
		};
	}
}
