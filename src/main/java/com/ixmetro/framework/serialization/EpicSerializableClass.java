package com.ixmetro.framework.serialization;

/**
 * An object that can be written to and read from an EpicSerializationStream.
 */
public interface EpicSerializableClass {
	EpicSerializableClassType getClassType();
}
