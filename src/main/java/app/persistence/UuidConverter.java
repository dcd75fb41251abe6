package app.persistence;

import java.util.UUID;

/**
 * Room type converter for UUID columns, stored as their string form.
 */
public final class UuidConverter {

    public static UUID uuidFromString(String value) {
        return UUID.fromString(value);
    }

    public static String uuidToString(UUID uuid) {
        return uuid.toString();
    }
}
