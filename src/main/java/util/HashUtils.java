/*
 * Static helpers for generated members: a null-checked string resource read, one step of a
 * hashCode chain, the end of a toString build, a one-pair HashMap and a null check of three
 * parameters. Some methods have the same body under different names and give the same result for
 * the same arguments; the hash aliases repeat the formula, and the append aliases hand on to
 * appendClosing. No state is held between calls.
 */
package util;

/**
 * Shared steps of the generated equals, hashCode and toString bodies.
 */
public final class HashUtils {

    /**
     * The private constructor means the class is never instantiated; only its static methods are
     * used.
     */
    private HashUtils() {
    }

    /**
     * Reads a string resource once the resources parameter has passed its null check.
     */
    public static String getString(String parameterName, android.content.res.Resources resources, int id, String expression) {
        // The check runs before getString, so a null Resources fails with a message that names the
        // parameter.
        if (resources == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
        }
        return resources.getString(id);
    }

    /**
     * The same check and read as getString, under another name.
     */
    public static String getCheckedString(String parameterName, android.content.res.Resources resources, int id, String expression) {
        return getString(parameterName, resources, id, expression);
    }

    /**
     * One hashCode step for a non-null field: (hash + value.hashCode()) * factor.
     */
    public static int addHashCode(Object value, int hash, int factor) {
        // Worked example: hash 0, a value whose hashCode is 5, and factor 31 give (0 + 5) * 31 =
        // 155. Int arithmetic wraps silently on overflow. A null value throws NullPointerException
        // from hashCode.
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Same formula as addHashCode, so equal arguments give equal results.
     */
    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int addHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int accumulateHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int accumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Appends the last field value and the closing text, and returns the whole string.
     */
    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        // The builder is changed in place, so the returned text also stays in it; a null value is
        // appended as "null".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendClosing(builder, value, suffix);
    }

    public static String appendAndToString(StringBuilder builder, Object value, String suffix) {
        return appendClosing(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return appendClosing(builder, value, suffix);
    }

    public static String finishToString(StringBuilder builder, Object value, String suffix) {
        return appendClosing(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendClosing(builder, value, suffix);
    }

    /**
     * Plain Java concatenation: a null argument becomes "null" in the result.
     */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * A new mutable map that holds the one pair.
     */
    public static java.util.HashMap hashMapOf(String key, String value) {
        // A new map on each call, so callers may change it freely.
        java.util.HashMap map = new java.util.HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The null checks of three parameters, each reported under its own name.
     */
    public static void checkNotNullArgs(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        // Each check throws NullPointerException that names the parameter; they run in order, so
        // the first null one is reported.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(first, firstName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(second, secondName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(third, thirdName);
    }

    /**
     * The same three checks as checkNotNullArgs, under another name.
     */
    public static void checkNotNullGenericArgs(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        checkNotNullArgs(firstName, first, secondName, second, thirdName, third);
    }
}
