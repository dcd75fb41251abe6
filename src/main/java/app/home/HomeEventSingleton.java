package app.home;

/**
 * Shared home event instances that carry no data.
 */
public final class HomeEventSingleton extends HomeEvent {
    /**
     * Five separate instances of one class that declares no fields, so only the reference tells
     * them apart.
     */
    public static final HomeEventSingleton instanceOne = new HomeEventSingleton();
    public static final HomeEventSingleton instanceTwo = new HomeEventSingleton();
    public static final HomeEventSingleton instanceThree = new HomeEventSingleton();
    public static final HomeEventSingleton instanceFour = new HomeEventSingleton();
    public static final HomeEventSingleton instanceFive = new HomeEventSingleton();
}
