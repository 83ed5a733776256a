package com.ixmetro.framework.serialization;

/**
 * One call per value serves both directions. An output stream writes the value given and returns
 * it; an input stream ignores the value given and returns the one it reads.
 */
public abstract class EpicSerializationStream {
	public abstract boolean isInput();

	/** Signed 8-bit value. */
	public abstract int serializeInt8(int value);
	/** Signed 16-bit value. */
	public abstract int serializeInt16(int value);
	public abstract int serializeInt32(int value);
	public abstract boolean serializeBool(boolean value);

	public int[] serializeIntArray(int[] values) {
		int length = serializeInt32(isInput() ? 0 : values.length);
		int[] result = isInput() ? new int[length] : values;
		for (int i = 0; i < length; i++) {
			result[i] = serializeInt32(result[i]);
		}
		return result;
	}

	public boolean[] serializeBoolArray(boolean[] values) {
		int length = serializeInt32(isInput() ? 0 : values.length);
		boolean[] result = isInput() ? new boolean[length] : values;
		for (int i = 0; i < length; i++) {
			result[i] = serializeBool(result[i]);
		}
		return result;
	}

	/** The caller's object goes to type.serialize in both directions. */
	public EpicSerializableClass serializeObject(EpicSerializableClass object, EpicSerializableClassType type) {
		return type.serialize(this, object);
	}

	/** Like serializeObject, with a flag ahead of the object that tells whether there is one. */
	public EpicSerializableClass serializeNullableObject(EpicSerializableClass object, EpicSerializableClassType type) {
		if (!serializeBool(object != null)) {
			return null;
		}
		return serializeObject(object, type);
	}
}
