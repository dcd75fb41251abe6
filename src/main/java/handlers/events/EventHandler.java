/*
 * Empty marker interface that declares no methods for implementers.
 */
package handlers.events;

public interface EventHandler {
}
