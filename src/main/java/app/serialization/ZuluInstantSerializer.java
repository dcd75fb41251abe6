/*
 * Converts an Instant to and from ISO-8601 UTC text such as one ending in Z. On failure,
 * deserialize logs the formatted exception and rethrows it, so callers still see the original
 * error.
 */
package app.serialization;

import applog.AppLog;

import auth.ExceptionFormatter;

import descriptors.Descriptors;

import java.time.Instant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialdescriptors.PrimitiveDescriptor;

public final class ZuluInstantSerializer implements KSerializer {
    public static final ZuluInstantSerializer INSTANCE = new ZuluInstantSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("ZuluToInstant");

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            String dateString = decoder.decodeString();
            return Instant.parse(dateString);
        } catch (Exception exception) {
            // Both a decode error and a DateTimeParseException from Instant.parse reach this log
            // before being rethrown unchanged.
            AppLog.log(
                "LocalDateSerializer",
                ExceptionFormatter.format(exception)
            );
            throw exception;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Instant instant = (Instant) value;
        // Instant.toString writes the ISO form Instant.parse reads, omitting the fraction when it
        // is zero.
        encoder.encodeString(instant.toString());
    }
}
