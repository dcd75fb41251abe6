/*
 * Reads instants from ISO zoned date-time strings and writes them back as UTC ISO-8601 text, so
 * any value written by toJson parses again in fromJson.
 */
package au.com.melmeren.point.data;

import com.google.android.play.core.assetpacks.z0_2;

import org.threeten.bp.Instant;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Moshi adapter to allow for transformation of Instant data into typed object
 */
public final class InstantAdapter {
    public static final InstantAdapter INSTANCE = new InstantAdapter();

    @FromJson
    public final Instant fromJson(String value) {
        z0_2.r("value", value);
        // The text must carry an offset or zone, and a string without one throws
        // DateTimeParseException. The zone only shifts the instant and is not kept.
        Instant instant = ZonedDateTime.parse(value, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant();
        z0_2.q("parse(value).toInstant()", instant);
        return instant;
    }

    @ToJson
    public final String toJson(Instant instant) {
        z0_2.r("instant", instant);
        // Instant.toString always writes UTC with a Z suffix, which ISO_ZONED_DATE_TIME accepts as
        // an offset.
        String text = instant.toString();
        z0_2.q("instant.toString()", text);
        return text;
    }
}
