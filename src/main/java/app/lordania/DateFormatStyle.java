/*
 * Two named styles, each carrying a fixed date-pattern string that getPattern returns.
 */
package app.lordania;

public enum DateFormatStyle {
    FULL_FORM("EEEE"),
    SHORT_FORM("E");

    private final String pattern;

    DateFormatStyle(String pattern) {
        this.pattern = pattern;
    }

    public final String getPattern() {
        return this.pattern;
    }
}
