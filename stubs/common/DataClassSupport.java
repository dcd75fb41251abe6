// Host of outlined data-class helpers under a merged-class name (hashCode folding and toString endings); each member hands on to the JDK.
package common;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int combineHash(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String finishToString(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String finishToStringWithFloat(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
