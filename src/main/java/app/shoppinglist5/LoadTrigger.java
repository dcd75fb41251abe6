/*
 * Two causes for a load, SCROLL and RETRY.
 */
package app.shoppinglist5;

public enum LoadTrigger {
    SCROLL,
    RETRY;

    LoadTrigger() {}
}
