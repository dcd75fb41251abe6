package util;

/**
 * Shared steps of the generated equals, hashCode and toString bodies.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Reads a string resource once the resources parameter has passed its null check.
     */
    public static String getString(String parameterName, android.content.res.Resources resources, int id, String expression) {
        if (resources == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
        }
        return resources.getString(id);
    }

    public static String getCheckedString(String parameterName, android.content.res.Resources resources, int id, String expression) {
        return getString(parameterName, resources, id, expression);
    }

    /**
     * One hashCode step for a non-null field: (hash + value.hashCode()) * factor.
     */
    public static int addHashCode(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /**
     * Appends the last field value and the closing text, and returns the whole string.
     */
    public static String appendClosing(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
