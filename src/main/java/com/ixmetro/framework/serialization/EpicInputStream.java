/*
 * Reads values back in the order and widths that EpicOutputStream wrote them, using
 * DataInputStream's big-endian format. Each read error becomes a RuntimeException, and running
 * past the end of the data surfaces as one wrapping EOFException.
 */
package com.ixmetro.framework.serialization;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class EpicInputStream extends EpicSerializationStream {
	private final DataInputStream in;

	public EpicInputStream(InputStream in) {
		this.in = new DataInputStream(in);
	}

	public EpicSerializableClass readObject(EpicSerializableClassType type) {
		// Null goes in because no object exists yet; the type builds the one it reads and returns
		// it.
		return serializeObject(null, type);
	}

	@Override public boolean isInput() { return true; }

	@Override public int serializeInt8(int value) {
		try { return in.readByte(); } catch (IOException e) { throw new RuntimeException(e); }
	}

	@Override public int serializeInt16(int value) {
		try { return in.readShort(); } catch (IOException e) { throw new RuntimeException(e); }
	}

	@Override public int serializeInt32(int value) {
		try { return in.readInt(); } catch (IOException e) { throw new RuntimeException(e); }
	}

	@Override public boolean serializeBool(boolean value) {
		try { return in.readBoolean(); } catch (IOException e) { throw new RuntimeException(e); }
	}

	public void close() throws IOException {
		in.close();
	}
}
