package app.base;

import java.util.HashMap;

import app.analytics.adobe.PageDestination;

public abstract class MapBackedStore implements PageDestination {
    /**
     * The action's name; each subclass gives it under one of the names below, and each name falls
     * back to the next, so the tracker reads it whichever one the subclass overrides.
     */
    public String actionName() {
        return routeName();
    }

    public String routeName() {
        return getEventName();
    }

    public String getEventName() {
        return eventName();
    }

    public String eventName() {
        return getRouteName();
    }

    public String getRouteName() {
        return trackingName();
    }

    public String trackingName() {
        return screenName();
    }

    public String screenName() {
        return null;
    }

    /**
     * Each call returns a new, empty raw HashMap that is shared with no one.
     */
    public HashMap newMap() {
        return new HashMap();
    }
}
