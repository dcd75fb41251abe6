/*
 * Enum with two constants, GENERIC then SPECIFIC, and no extra state.
 */
package app.list.model;

public enum MatchScope {
    GENERIC,
    SPECIFIC;


    MatchScope() {
    }
}
