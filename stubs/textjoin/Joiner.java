// Host of static helpers under a readable merged-class name (data-class toString building); each member hands on to StringBuilder.
package textjoin;

public final class Joiner {
    private Joiner() {
    }

    public static StringBuilder start(String prefix, String first, String separator, String second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
