// Host of static helpers under a readable merged-class name (data-class toString building); each member hands on to StringBuilder.
package stringbuild;

public final class Builders {
    private Builders() {
    }

    public static String finish(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
