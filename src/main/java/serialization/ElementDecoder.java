/*
 * Declares how a structure is read one element at a time. decodeElementIndex returns the index to
 * read next, a typed method reads the element at that index, and endStructure finishes. Char, byte
 * and short elements take a PrimitiveDescriptor; the other typed reads take a SerialDescriptor.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;

import descriptors.PrimitiveDescriptor;

import kotlinx.serialization.modules.SerializersModule;

public interface ElementDecoder {

    char decodeCharElement(PrimitiveDescriptor descriptor, int index);

    float decodeFloatElement(SerialDescriptor descriptor, int index);

    SerializersModule getSerializerRegistry();

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    /**
     * Implementations pick the order of elements through the index they return.
     */
    int decodeElementIndex(SerialDescriptor descriptor);

    void prepare();

    long decodeLongElement(SerialDescriptor descriptor, int index);

    byte decodeByteElement(PrimitiveDescriptor descriptor, int index);

    void endStructure(SerialDescriptor descriptor);

    /**
     * Nested values come through a serializer, and the previous value is passed along with it.
     */
    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue);

    /**
     * Same as the previous method, but takes a deserialization strategy for elements that may be
     * null.
     */
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object previousValue);

    double decodeDoubleElement(SerialDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    short decodeShortElement(PrimitiveDescriptor descriptor, int index);
}
