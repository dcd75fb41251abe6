/*
 * Stateless ProductSearchAction exposed as one shared instance built at class load.
 */
package app.checkout.sync;

public final class DismissNavigation extends ProductSearchAction {
    public static final DismissNavigation instance;

    static {
        instance = new DismissNavigation();
    }
}
