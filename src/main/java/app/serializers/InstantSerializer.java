/*
 * Writes Instant values as ISO-8601 text and reads them back with Instant.parse, under a primitive
 * descriptor named "ZuluToInstant". The shared instance and descriptor are built once in the
 * static initializer. A failure while decoding or parsing is formatted with ExceptionFormatter and
 * logged under the tag "LocalDateSerializer", and then the same exception is rethrown.
 */
package app.serializers;

import com.google.android.play.core.assetpacks.z0_2;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import descriptors.PrimitiveDescriptor;

import app.task.MissingFieldThrower;

import logging.AppLog;

import auth.ExceptionFormatter;

public final class InstantSerializer implements KSerializer<Instant> {

    public static final InstantSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        InstantSerializer instantSerializer = new InstantSerializer();
        INSTANCE = instantSerializer;
        descriptor = MissingFieldThrower.buildPrimitive("ZuluToInstant");
    }

    @Override
    public final Instant deserialize(Decoder decoder) {
        z0_2.r("decoder", decoder);
        try {
            String dateString = decoder.decodeString();
            z0_2.r("dateString", dateString);
            // Text that is not an ISO-8601 instant makes Instant.parse throw
            // DateTimeParseException, which lands in the catch below and still reaches the caller.
            Instant parse = Instant.parse(dateString);
            z0_2.q("parse(dateString)", parse);
            return parse;
        } catch (Exception e) {
            AppLog.error("LocalDateSerializer", ExceptionFormatter.format(e));
            throw e;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Instant value) {
        Instant instant = (Instant) value;
        z0_2.r("encoder", encoder);
        z0_2.r("value", instant);
        // Instant.toString produces the same ISO-8601 form that Instant.parse reads, so a
        // serialized value decodes back to an equal Instant.
        String value2 = instant.toString();
        z0_2.q("value.toString()", value2);
        encoder.encodeString(value2);
    }
}
