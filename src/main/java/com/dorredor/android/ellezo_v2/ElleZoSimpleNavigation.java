/*
 * Defines three navigation events that carry no data, each a single instance created when the
 * class loads. The class does not override equals, so callers tell the events apart by identity,
 * and the named aliases below point at the same three objects.
 */
package com.dorredor.android.ellezo_v2;

public final class ElleZoSimpleNavigation extends ElleZoNavigationEvent {

    public static final ElleZoSimpleNavigation defaultInstance;
    public static final ElleZoSimpleNavigation secondInstance;
    public static final ElleZoSimpleNavigation thirdInstance;

    static {
        // This block runs before the alias fields below because static initializers run in source
        // order. Moving the aliases above it would leave them null.
        ElleZoSimpleNavigation defaultInstance2 = new ElleZoSimpleNavigation();
        defaultInstance = defaultInstance2;
        ElleZoSimpleNavigation secondInstance2 = new ElleZoSimpleNavigation();
        secondInstance = secondInstance2;
        ElleZoSimpleNavigation thirdInstance2 = new ElleZoSimpleNavigation();
        thirdInstance = thirdInstance2;
    }

    // The names the browse fragment's event handler uses, in the order it lists them.
    public static final ElleZoSimpleNavigation NAVIGATE_BACK = defaultInstance;
    public static final ElleZoSimpleNavigation REQUEST_LOGIN = secondInstance;
    public static final ElleZoSimpleNavigation SHOW_TOBACCO_LOGIN_DIALOG = thirdInstance;
}
