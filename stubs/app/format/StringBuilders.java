// Host of static helpers under a merged-class name (outlined data-class toString steps); each member hands on to StringBuilder.
package app.format;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
