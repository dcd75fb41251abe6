/*
 * Declares three yes-or-no queries an item answers: checked, flagged and enabled.
 */
package app.accessibility;

public interface Accessibility {
    boolean isChecked();

    boolean isFlagged();

    boolean isEnabled();
}
