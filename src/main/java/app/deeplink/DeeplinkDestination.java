/*
 * Lists app destinations with the names used for routing and for analytics, and turns one into a
 * DeeplinkUri. buildDeeplink combines a caller-given scheme with the entry's host and, when the
 * entry has a query template, the result of formatting that template with the given strings.
 */
package app.deeplink;

import app.navigation.actions.DeeplinkUri;
import app.screens.ViewHelpers;

import java.util.ArrayList;
import java.util.Arrays;

public enum DeeplinkDestination {
    HOME(
            "home",
            "Home",
            "home",
            null
    ),
    PRODUCT_DETAILS(
            "productDetails",
            "Product Details",
            "open_product",
            "product_id=%s"
    );
    public static final DeeplinkDestinationToClickMapping Companion = new DeeplinkDestinationToClickMapping();
    private final String destination;

    /**
     * Null for HOME, so its deeplink carries no query; PRODUCT_DETAILS holds a template with one
     * %s slot.
     */
    private String deeplinkQuery;
    private final String analyticsDestination;
    private final String deeplinkHost;
    DeeplinkDestination(
            String destination,
            String analyticsDestination,
            String deeplinkHost,
            String deeplinkQuery
    ) {
        this.destination = destination;
        this.analyticsDestination = analyticsDestination;
        this.deeplinkHost = deeplinkHost;
        this.deeplinkQuery = deeplinkQuery;
    }

    public final String getAnalyticsDestination() {
        return analyticsDestination;
    }

    public final String getDestination() {
        return destination;
    }

    public final DeeplinkUri buildDeeplink(
            String schemeName,
            ArrayList arrayList
    ) {
        String deeplinkHost = this.deeplinkHost;
        String deeplinkQuery = this.deeplinkQuery;
        String formatAndCheck = null;
        if (deeplinkQuery != null) {
            // Runs only when a template exists, so arrayList is never read for HOME and may be
            // null there; the list is copied to a String array and then to an object array of
            // equal length for formatAndCheck.
            Object[] strings = arrayList.toArray(new String[0]);
            Object[] object = Arrays.copyOf(strings, strings.length);
            formatAndCheck = ViewHelpers.formatAndCheck(object, object.length, deeplinkQuery, "format(format, *args)");
        }
        // The query part stays null for entries without a template, and the last argument is
        // always null here.
        return new DeeplinkUri(schemeName, deeplinkHost, formatAndCheck, null);
    }
}
