/*
 * A stateless CardEvent that ProfileEventCollector sends into the event channel.
 */
package app.sydarex.cardui;

public final class ProfileRefreshEvent implements CardEvent {
}
