/*
 * Declares the read side of a serialization format. It covers primitive, string, enum and inline
 * reads, null-mark checks, and beginStructure, which hands a composite value to a
 * CompositeDecoder. decodeSerializableValue lets a deserializer drive these calls.
 */
package app.serialization.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.DeserializationStrategy;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor serialDescriptor);

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    boolean decodeNotNullMark();

    Void decodeNull();

    boolean decodeBoolean();

    byte decodeByte();

    short decodeShort();

    int decodeInt();

    long decodeLong();

    float decodeFloat();

    double decodeDouble();

    char decodeChar();

    String decodeString();

    Decoder decodeInline(SerialDescriptor serialDescriptor);

    int decodeEnum(SerialDescriptor serialDescriptor);
}
