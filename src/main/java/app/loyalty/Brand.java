/*
 * Enum with two brand constants whose ordinals follow declaration order, 0 then 1.
 */
package app.loyalty;

public enum Brand {
    COLES,
    SYDAREX
}
