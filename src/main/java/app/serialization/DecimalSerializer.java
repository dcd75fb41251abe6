/*
 * Writes a BigDecimal as a double and reads a double back into a BigDecimal. The shared INSTANCE
 * and its primitive descriptor named "decimal" are the serializer's only state.
 */
package app.serialization;

import descriptors.Descriptors;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialdescriptors.PrimitiveDescriptor;

public final class DecimalSerializer implements KSerializer<BigDecimal> {
    public static final DecimalSerializer INSTANCE = new DecimalSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("decimal");

    @Override
    public final BigDecimal deserialize(Decoder decoder) {
        // Going through String.valueOf keeps the short decimal text of the double, so a decoded
        // 0.1 becomes BigDecimal 0.1 instead of the long binary expansion new BigDecimal(0.1)
        // would give.
        return new BigDecimal(String.valueOf(decoder.decodeDouble()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, BigDecimal value) {
        BigDecimal decimal = (BigDecimal) value;
        encoder.encodeDouble(decimal.doubleValue());
    }
}
