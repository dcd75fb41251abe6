/*
 * Converts a Date to and from UTC text with whole seconds and a literal Z. Each call builds its
 * own SimpleDateFormat set to UTC, because the quoted Z is a literal and does not set the zone. A
 * decode failure throws, while a string that does not fit the pattern yields null instead of an
 * exception.
 */
package app.serialization;

import descriptors.Descriptors;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialdescriptors.PrimitiveDescriptor;

public final class ZuluDateNoMsSerializer implements KSerializer {
    public static final ZuluDateNoMsSerializer INSTANCE = new ZuluDateNoMsSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("ZuluDateTimeNoMs");

    @Override
    public final Object deserialize(Decoder decoder) {
        String dateString;
        // Failure to read a string at all becomes IllegalArgumentException, unlike the parse step
        // below.
        try {
            dateString = decoder.decodeString();
        } catch (Exception exception) {
            throw new IllegalArgumentException("String is not a valid date time format");
        }

        try {
            DateFormat zuluSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            zuluSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A value with milliseconds, such as one ending in :05.123Z, fails at the dot where
            // the literal Z is expected, and the catch returns null.
            return zuluSdf.parse(dateString);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Date date = (Date) value;
        DateFormat zuluSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        zuluSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        encoder.encodeString(zuluSdf.format(date));
    }
}
