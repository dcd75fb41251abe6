/*
 * Static string and hash helpers. The three-string methods all concatenate through concat. The
 * combine overloads add a value's hash to a running hash and multiply by a factor, the step
 * repeated for each field when several fields are hashed together.
 */
package app.ui.compose4;

/**
 * Shared string helpers of the generated code.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String concat(String first, String second, String third) {
        // A null part is written as "null", as Java string concatenation does.
        return first + second + third;
    }

    public static String buildString(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String concatThree(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    public static int combine(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(long value, int hash, int factor) {
        // For value 5L, hash 7 and factor 31, Long.hashCode(5L) is 5, so the result is (7 + 5) *
        // 31 = 372. Overflow wraps silently in int arithmetic.
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineLong(long value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloat(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int combineFloatHash(float value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String finishWith(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
