/*
 * Declares the write side that matches Decoder. It covers primitive, string and enum writes, null
 * marks, and inline writes. beginStructure and beginCollection hand composite values to a
 * CompositeEncoder, and getSerializersModule supplies the module that serializers can consult.
 */
package app.serialization.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.modules.SerializersModule;

public interface Encoder {
    SerializersModule getSerializersModule();

    /**
     * The element count is given before any element is written, so the format can record it up
     * front.
     */
    CompositeEncoder beginCollection(SerialDescriptor serialDescriptor, int size);

    CompositeEncoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeSerializableValue(SerializationStrategy serializer, Object value);

    void encodeNotNullMark();

    void encodeNull();

    void encodeBoolean(boolean value);

    void encodeByte(byte value);

    void encodeShort(short value);

    void encodeInt(int value);

    void encodeLong(long value);

    void encodeFloat(float value);

    void encodeDouble(double value);

    void encodeChar(char value);

    void encodeString(String value);

    void encodeEnum(SerialDescriptor serialDescriptor, int index);

    Encoder encodeInline(SerialDescriptor serialDescriptor);
}
