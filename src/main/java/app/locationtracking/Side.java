/*
 * The two horizontal sides, LEFT and RIGHT.
 */
package app.locationtracking;

public enum Side {
   LEFT,
   RIGHT;
}
