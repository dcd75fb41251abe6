/*
 * Turns JSON strings into UUIDs and UUIDs back into their standard hyphenated text.
 */
package au.com.melmeren.point.data;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Moshi adapter converting UUIDs to and from strings
 */
public final class UuidAdapter {
    public static final UuidAdapter INSTANCE = new UuidAdapter();

    @FromJson
    public final UUID fromJson(String value) {
        z0_2.r("value", value);
        // The text must be five hyphen-separated hex groups, otherwise fromString throws
        // IllegalArgumentException.
        UUID uuid = UUID.fromString(value);
        z0_2.q("fromString(value)", uuid);
        return uuid;
    }

    @ToJson
    public final String toJson(UUID uuid) {
        z0_2.r("uuid", uuid);
        // Output is lowercase hex in 8-4-4-4-12 groups, which fromString reads back to an equal
        // UUID.
        String text = uuid.toString();
        z0_2.q("uuid.toString()", text);
        return text;
    }
}
