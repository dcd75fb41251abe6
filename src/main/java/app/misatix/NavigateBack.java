/*
 * Back-navigation event with no data, used through the shared INSTANCE.
 */
package app.misatix;

public final class NavigateBack extends DalreVelV2Event {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
