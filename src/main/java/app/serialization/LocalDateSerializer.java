/*
 * Converts a LocalDate to and from ISO text such as yyyy-MM-dd. Because LocalDate.toString writes
 * that same form, serialize output parses back in deserialize.
 */
package app.serialization;

import descriptors.Descriptors;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialdescriptors.PrimitiveDescriptor;

public final class LocalDateSerializer implements KSerializer<LocalDate> {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("LocalDate");

    @Override
    public final LocalDate deserialize(Decoder decoder) {
        try {
            // Errors thrown by decodeString itself pass through unchanged; only a parse failure is
            // rethrown as IllegalArgumentException, without the original cause.
            return LocalDate.parse(decoder.decodeString());
        } catch (DateTimeParseException exception) {
            throw new IllegalArgumentException("String is not a valid date format");
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, LocalDate value) {
        LocalDate date = (LocalDate) value;
        // LocalDate.toString pads years to four digits, so the text matches what LocalDate.parse
        // accepts.
        encoder.encodeString(date.toString());
    }
}
