/*
 * Two modes, Wrap and Expand, with no other values.
 */
package ui.layout;

public enum WrapMode {
    Wrap,
    Expand;
}
