/*
 * A HomeItemBase subtype with no fields of its own, used only through INSTANCE.
 */
package app.home;

public final class HomeRefreshNoOpEvent extends HomeItemBase {
    public static final HomeRefreshNoOpEvent INSTANCE = new HomeRefreshNoOpEvent();
}
