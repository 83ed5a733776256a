/*
 * Writes each value in DataOutputStream's big-endian format and returns it unchanged, so a type's
 * serialize method can assign the result in both directions. Write errors become
 * RuntimeExceptions.
 */
package com.ixmetro.framework.serialization;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class EpicOutputStream extends EpicSerializationStream {
	private final DataOutputStream out;

	public EpicOutputStream(OutputStream out) {
		this.out = new DataOutputStream(out);
	}

	public void writeObject(EpicSerializableClass object, EpicSerializableClassType type) {
		serializeObject(object, type);
	}

	@Override public boolean isInput() { return false; }

	@Override public int serializeInt8(int value) {
		// writeByte keeps only the low 8 bits, so 300 is written as 44 and reads back as 44.
		try { out.writeByte(value); } catch (IOException e) { throw new RuntimeException(e); }
		return value;
	}

	@Override public int serializeInt16(int value) {
		// writeShort keeps the low 16 bits, and readShort is signed, so 40000 reads back as
		// -25536.
		try { out.writeShort(value); } catch (IOException e) { throw new RuntimeException(e); }
		return value;
	}

	@Override public int serializeInt32(int value) {
		try { out.writeInt(value); } catch (IOException e) { throw new RuntimeException(e); }
		return value;
	}

	@Override public boolean serializeBool(boolean value) {
		try { out.writeBoolean(value); } catch (IOException e) { throw new RuntimeException(e); }
		return value;
	}

	public void close() throws IOException {
		out.close();
	}
}
