/*
 * Converts BigDecimal values to and from a serialized double, under a primitive descriptor named
 * "decimal". The one shared instance and its descriptor are created in the static initializer.
 * deserialize reads a double and rebuilds a BigDecimal from its decimal text, and serialize writes
 * the value's doubleValue.
 */
package app.serializers;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import descriptors.PrimitiveDescriptor;

import app.task.MissingFieldThrower;

public final class DecimalSerializer implements KSerializer<BigDecimal> {

    public static final DecimalSerializer INSTANCE;

    public static final PrimitiveDescriptor descriptor;

    static {
        DecimalSerializer decimalSerializer = new DecimalSerializer();
        INSTANCE = decimalSerializer;
        descriptor = MissingFieldThrower.buildPrimitive("decimal");
    }

    @Override
    public final BigDecimal deserialize(Decoder decoder) {
        z0_2.r("decoder", decoder);
        // String.valueOf gives the short decimal form of the double, so 0.1 becomes BigDecimal 0.1
        // rather than the long binary expansion that new BigDecimal(double) would give. A NaN or
        // infinite double makes the String constructor throw NumberFormatException.
        return new BigDecimal(String.valueOf(decoder.decodeDouble()));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, BigDecimal obj) {
        BigDecimal bigDecimal = (BigDecimal) obj;
        z0_2.r("encoder", encoder);
        z0_2.r("value", bigDecimal);
        encoder.encodeDouble(bigDecimal.doubleValue());
    }
}
