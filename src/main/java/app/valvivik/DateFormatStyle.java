/*
 * Pairs each weekday style with a DateTimeFormatter pattern: "EEEE" gives the full day name such
 * as Monday, and "E" the short form such as Mon.
 */
package app.valvivik;

public enum DateFormatStyle {
    FULL_FORM("EEEE"),
    SHORT_FORM("E");

    private final String pattern;

    DateFormatStyle(String pattern) {
        this.pattern = pattern;
    }

    public final String getPattern() {
        return pattern;
    }
}
