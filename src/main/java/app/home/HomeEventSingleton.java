/*
 * Holds six HomeEvent objects that carry no data, each created once when the class loads, plus
 * named aliases that point at five of them.
 */
package app.home;

/**
 * Shared home event instances that carry no data.
 */
public final class HomeEventSingleton extends HomeEvent {
    public static final HomeEventSingleton instanceOne = new HomeEventSingleton();
    public static final HomeEventSingleton instanceTwo = new HomeEventSingleton();
    public static final HomeEventSingleton instanceThree = new HomeEventSingleton();
    public static final HomeEventSingleton instanceFour = new HomeEventSingleton();
    public static final HomeEventSingleton instanceFive = new HomeEventSingleton();
    public static final HomeEventSingleton instanceSix = new HomeEventSingleton();

    /**
     * Each alias is the same object as its numbered field, so OPEN_ORDER_COLLECTION_FEEDBACK ==
     * instanceOne holds.
     */
    public static final HomeEventSingleton OPEN_ORDER_COLLECTION_FEEDBACK = instanceOne;
    public static final HomeEventSingleton OPEN_BARCODE_SCANNER = instanceTwo;
    public static final HomeEventSingleton LOGIN_REQUESTED = instanceFour;
    public static final HomeEventSingleton SHOW_LINK_SYDAREX_HIDDEN_DIALOG = instanceFive;
    public static final HomeEventSingleton RATE_APP = instanceSix;

    /**
     * Returns the same object that SHOW_LINK_SYDAREX_HIDDEN_DIALOG names.
     */
    public static HomeEventSingleton getInstanceFive() {
        return instanceFive;
    }
}
