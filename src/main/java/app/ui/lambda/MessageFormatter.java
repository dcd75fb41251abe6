/*
 * Helper steps for building text and parcels. Most methods take a builder that already holds the
 * leading parts, append an int and a closing suffix through appendIntAndSuffix, and return the
 * finished string. The builder passed in is changed in place, so a second call on the same builder
 * appends again. newBuilder and builderOf start such a builder; writeDoublePair writes a flag and
 * then a double to a Parcel.
 */
package app.ui.lambda;

import android.os.Parcel;

/**
 * Shared steps of the generated toString bodies.
 */
public final class MessageFormatter {

    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private MessageFormatter() {
    }

    /**
     * Appends the last int field and the closing text, and returns the whole string.
     */
    public static String appendIntAndSuffix(StringBuilder builder, int value, String suffix) {
        // For a builder holding "Item(count=", value 3 and suffix ")", the result is
        // "Item(count=3)", and the builder keeps that text afterwards.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendInt(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String append(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String appendValue(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    /**
     * Plain concatenation, so build("id=", 4, ", n=", 9) gives "id=4, n=9"; a null string part
     * shows as "null".
     */
    public static String build(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Writes the presence flag, then the value.
     */
    public static void writeDoublePair(Parcel out, int flag, double value) {
        // The int goes first, so a reader must call readInt before readDouble or the values come
        // back misaligned.
        out.writeInt(flag);
        out.writeDouble(value);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        // Appends the parts in argument order onto the given builder and returns nothing; the
        // caller finishes the string.
        builder.append(a).append(b).append(c).append(d);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        appendAll(builder, a, b, c, d);
    }

    public static String finishWith(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String format(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static StringBuilder builderOf(String first, String second) {
        // String.valueOf turns a null first part into "null"; the second part is appended as
        // given.
        return new StringBuilder(String.valueOf(first)).append(second);
    }

    /**
     * The message followed by the value, as generated binding code reports an unknown tag.
     */
    public static String format(String message, Object value) {
        // No separator is added: format("Unknown tag: ", 5) gives "Unknown tag: 5".
        return message + value;
    }

    public static String concatWithValue(String message, Object value) {
        return format(message, value);
    }

    public static String format(int capacity, String text, String expression) {
        // The result is text alone; capacity only sets the builder's starting size.
        return new StringBuilder(capacity).append(text).toString();
    }

    public static String buildString(int capacity, String text, String expression) {
        return format(capacity, text, expression);
    }

    public static String appendToString(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String join(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String appendWithSuffix(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    /**
     * A builder that already holds the first two parts, for the caller to append the rest.
     */
    public static StringBuilder newBuilder(String first, String second) {
        // The returned builder is new and belongs to the caller, unlike the methods that finish a
        // builder handed in.
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static String appendFormatted(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, int value, String suffix) {
        return appendIntAndSuffix(builder, value, suffix);
    }
}
