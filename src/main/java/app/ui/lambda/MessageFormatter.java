package app.ui.lambda;

import android.os.Parcel;

/**
 * Shared steps of the generated toString bodies.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    /**
     * Appends the last int field and the closing text, and returns the whole string.
     */
    public static String appendIntAndSuffix(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    /**
     * Writes the presence flag, then the value.
     */
    public static void writeDoublePair(Parcel out, int flag, double value) {
        out.writeInt(flag);
        out.writeDouble(value);
    }
}
