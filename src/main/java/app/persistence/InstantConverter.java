package app.persistence;

import org.threeten.bp.Instant;

/**
 * Room type converter for Instant columns, stored as epoch milliseconds. A NULL column reads as a
 * null Instant.
 */
public final class InstantConverter {

    public static Long toEpochMillis(Instant instant) {
        return instant != null ? Long.valueOf(instant.toEpochMilli()) : null;
    }

    public static Instant fromEpochMillis(Long value) {
        return value != null ? Instant.ofEpochMilli(value) : null;
    }

    public static Instant toInstant(Long value) {
        return fromEpochMillis(value);
    }
}
