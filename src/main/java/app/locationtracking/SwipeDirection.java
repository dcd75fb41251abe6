/*
 * The two directions given to a swiped view holder, Left and Right.
 */
package app.locationtracking;

public enum SwipeDirection {
   Left,
   Right;
}
