/*
 * Two button kinds, primary and tertiary, carried by TypedButtonContent.
 */
package ui.button;

public enum ButtonType {
   PRIMARY,
   TERTIARY;
}
