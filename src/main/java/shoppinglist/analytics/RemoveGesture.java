/*
 * Two ways an item can be removed, Swipe or Button.
 */
package shoppinglist.analytics;

public enum RemoveGesture {
    Swipe,
    Button;

    RemoveGesture() {}
}
