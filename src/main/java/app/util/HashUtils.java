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

    public static int combineHash(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int addHash(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashCombine(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixString(String value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static String appendValue(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * A new mutable map that holds the one pair.
     */
    public static java.util.HashMap hashMapOf(String key, String value) {
        java.util.HashMap map = new java.util.HashMap();
        map.put(key, value);
        return map;
    }

    public static java.util.HashMap newMapOf(String key, String value) {
        return hashMapOf(key, value);
    }

    public static void checkArgsNotNull(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static void checkStringArgsNotNull(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        checkArgsNotNull(firstName, first, secondName, second, thirdName, third);
    }
}
