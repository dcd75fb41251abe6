package app.util;

import java.util.HashSet;
import java.util.Map;

/**
 * Shared steps of the generated schema checks.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Puts the table's last column and returns a new set sized for its foreign keys.
     */
    public static HashSet putColumn(Map columns, String name, Object column, int foreignKeyCount) {
        columns.put(name, column);
        return new HashSet(foreignKeyCount);
    }

    /**
     * Joins the table label, the expected table, the separator and the table found on disk.
     */
    public static String describeMismatch(String label, Object expected, String separator, Object found) {
        return label + expected + separator + found;
    }

    /**
     * Adds the string's hash to the running hash and scales the sum, as a data class's hashCode does.
     */
    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
