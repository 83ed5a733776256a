package com.ixmetro.framework.serialization;

/**
 * Knows how to move one kind of object through a stream. The same method serves both directions:
 * writing, it writes the object given and returns it; reading, it returns the object read.
 */
public interface EpicSerializableClassType {
	EpicSerializableClass serialize(EpicSerializationStream stream, EpicSerializableClass object);
}
