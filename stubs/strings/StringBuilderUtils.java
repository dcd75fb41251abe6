// Host under a readable merged-class name that the decompiled files call: the outlined tail of data-class toString bodies.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return text.StringBuilderUtils.appendAndBuild(builder, value, suffix);
    }
}
