/*
 * Common supertype of the Announce, Message2 and Navigate events.
 */
package app.shoppinglist5;

public abstract class UiEvent {
}
