/*
 * Enum with two constants, UNCHECKED then CHECKED, and no extra state.
 */
package app.list.model;

public enum CheckState {
    UNCHECKED,
    CHECKED;

    CheckState() {
    }
}
