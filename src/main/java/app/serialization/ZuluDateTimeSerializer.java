/*
 * Converts a Date to and from UTC text with a fractional second and a literal Z. Deserialize first
 * rewrites the fraction to exactly three digits through toMillisFraction, then parses; a decode
 * failure throws IllegalArgumentException, while a parse failure returns null. Serialize always
 * writes three fraction digits, so its output parses back.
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

public final class ZuluDateTimeSerializer implements KSerializer {
    public static final ZuluDateTimeSerializer INSTANCE = new ZuluDateTimeSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = Descriptors.primitive("ZuluDateTime");

    @Override
    public final Object deserialize(Decoder decoder) {
        String dateString;
        try {
            dateString = decoder.decodeString();
        } catch (Exception exception) {
            throw new IllegalArgumentException("String is not a valid date time format");
        }

        try {
            // Built per call because SimpleDateFormat is not thread-safe, and UTC is set by hand
            // because Z is quoted. The fraction is scaled to three digits first: .5 gives 500 ms,
            // .123 gives 123 ms.
            DateFormat zuluSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S'Z'", Locale.getDefault());
            zuluSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return zuluSdf.parse(toMillisFraction(dateString));
        } catch (Exception e) {
            return null;
        }
    }

    private static String toMillisFraction(String s) {
        int dot = s.lastIndexOf('.');
        int end = s.lastIndexOf('Z');
        // A missing dot, a missing Z (end is then -1), or nothing between the dot and Z leaves the
        // string unchanged for the parser to accept or reject.
        if (dot < 0 || end <= dot + 1) {
            return s;
        }
        // Pads with zeros and keeps the first three digits: .5Z becomes .500Z and .123456Z becomes
        // .123Z, so extra digits are cut off, not rounded.
        String fraction = (s.substring(dot + 1, end) + "000").substring(0, 3);
        return s.substring(0, dot + 1) + fraction + s.substring(end);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Date date = (Date) value;
        // Locale.US keeps the digits ASCII, and SSS always writes three digits, matching what
        // toMillisFraction produces.
        DateFormat zuluSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        zuluSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        encoder.encodeString(zuluSdf.format(date));
    }
}
