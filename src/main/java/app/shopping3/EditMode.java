/*
 * Two-value mode with constants ADD and EDIT, ordered as declared.
 */
package app.shopping3;

public enum EditMode {
    ADD,
    EDIT
}
