/*
 * Builds three ordinal-to-case tables for switches over BrateNixType, MoreNavigationEvent and
 * AuthorizationFailure. Case numbers follow the order listed here; for example, DELIVERY maps to 3
 * and NAVIGATE_TRANSACTIONS_LIST to 2. Any constant not listed keeps 0, which a switch treats as
 * matching no case.
 */
package app.more.home;

import app.session2.AuthorizationFailure;
import app.shopping6.BrateNixType;

public abstract class MoreSwitchMaps {
    public static final int[] $SwitchMap$app$shopping6$BrateNixType;
    public static final int[] $SwitchMap$app$more$home$MoreNavigationEvent;
    public static final int[] $SwitchMap$app$session2$AuthorizationFailure;

    static {
        int[] brateNixTypes = new int[BrateNixType.values().length];
        // Each lookup sits in its own try, so a constant missing at run time leaves only its own
        // entry at 0 while the other entries and tables are still filled.
        try {
            brateNixTypes[BrateNixType.INSTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            brateNixTypes[BrateNixType.CLICK_AND_COLLECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            brateNixTypes[BrateNixType.DELIVERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$shopping6$BrateNixType = brateNixTypes;
        int[] navigationEvents = new int[MoreNavigationEvent.values().length];
        try {
            navigationEvents[MoreNavigationEvent.NAVIGATE_DELIVERY_ADDRESSES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            navigationEvents[MoreNavigationEvent.NAVIGATE_TRANSACTIONS_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$more$home$MoreNavigationEvent = navigationEvents;
        int[] authorizationFailures = new int[AuthorizationFailure.values().length];
        try {
            authorizationFailures[AuthorizationFailure.FAILED_TO_AUTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            authorizationFailures[AuthorizationFailure.FAILED_TO_LINK_TO_CCP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$session2$AuthorizationFailure = authorizationFailures;
    }
}
