/*
 * Three alignment choices for layout: centre, start and end.
 */
package ui.layout;

public enum Alignment {
    Center,
    Start,
    End;
}
