/*
 * Two prompt actions, each carrying the lowercase string that getValue returns; for example,
 * DISMISS gives "dismiss".
 */
package app.analytics.products;

public enum PromptAction {
    DISPLAY("display"),
    DISMISS("dismiss");

    private final String value;

    PromptAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
