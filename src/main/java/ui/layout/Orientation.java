/*
 * Layout direction, either horizontal or vertical, with no other values.
 */
package ui.layout;

public enum Orientation {
    Horizontal,
    Vertical;
}
