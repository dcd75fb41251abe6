/*
 * Lists two alignment choices, MIDDLE at ordinal 0 and RIGHT at ordinal 1.
 */
package app.ui.compose;

public enum Alignment {
    MIDDLE,
    RIGHT;

    Alignment() { }
}
