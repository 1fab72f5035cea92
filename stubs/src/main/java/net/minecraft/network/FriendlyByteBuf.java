// Stand-in of the game's FriendlyByteBuf: the bytes of one network message, written then read back.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private DataInputStream in;

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		try {
			tag.write(new DataOutputStream(bytes));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public CompoundTag m_130260_() {
		try {
			return CompoundTag.read(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// A buffer that reads what this one holds, as the receiving side gets it.
	public FriendlyByteBuf received() {
		FriendlyByteBuf copy = new FriendlyByteBuf();
		copy.in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return copy;
	}
}
