// Stand-in of the game's DimensionDataStorage: saved data by name, read from and written to <world>/data/<name>.dat.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Path folder;
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	public DimensionDataStorage(Path folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, n -> {
			Path file = folder.resolve(n + ".dat");
			if (!Files.exists(file))
				return create.get();
			// The file is read as plain NBT and passed to load whole, while the game reads a gzip
			// file and passes its inner "data" compound.
			try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
				return load.apply(CompoundTag.read(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}

	public void save() {
		try {
			Files.createDirectories(folder);
			for (Map.Entry<String, SavedData> entry : cache.entrySet()) {
				if (!entry.getValue().isDirty())
					continue;
				try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(folder.resolve(entry.getKey() + ".dat")))) {
					// The file is written as plain NBT without the game's gzip and "data" wrapper.
					entry.getValue().m_7176_(new CompoundTag()).write(out);
				}
				entry.getValue().setDirty(false);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
