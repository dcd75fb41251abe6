package app.query;

import android.net.Uri;

import java.util.Map;

/**
 * Writes maps as URL query strings: "key=value" pairs joined by "&", keys and values URL-encoded.
 */
public final class QueryEncoder {
    private QueryEncoder() {
    }

    public static String serializeMap(Map<?, ?> map) {
        StringBuilder builder = new StringBuilder();
        appendQuery(map, builder);
        return builder.length() > 0 ? builder.substring(1) : "";
    }

    /** Appends "&key=value" for each entry with a non-null key and value. */
    public static void appendQuery(Map<?, ?> map, StringBuilder builder) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            builder.append('&').append(Uri.encode(String.valueOf(entry.getKey())))
                .append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
    }
}
