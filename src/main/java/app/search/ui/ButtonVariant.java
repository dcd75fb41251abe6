/*
 * Visual variants a button can take in the search UI.
 */
package app.search.ui;

public enum ButtonVariant {
    SECONDARY,
    TERTIARY,
    GHOST,
    RETRY
}
