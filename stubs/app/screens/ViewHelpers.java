// Host of static helpers under a merged-class name (outlined data-class toString helpers); each member hands on to StringBuilder.
package app.screens;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static String appendTwo(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendBoolAndString(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static void writeIntPair(android.os.Parcel out, int flag, int value) {
        out.writeInt(flag);
        out.writeInt(value);
    }
}
