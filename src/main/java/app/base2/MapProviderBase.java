package app.base2;

import java.util.HashMap;

import app.analytics.adobe.TitledDestination;

public abstract class MapProviderBase implements TitledDestination {
    /**
     * The state's name; each subclass gives it under one of the names below, and each name falls
     * back to the next, so the tracker reads it whichever one the subclass overrides.
     */
    public String stateName() {
        return routeTitle();
    }

    public String routeTitle() {
        return pageName();
    }

    public String pageName() {
        return getEventName();
    }

    public String getEventName() {
        return routeName();
    }

    public String routeName() {
        return screenName();
    }

    public String screenName() {
        return null;
    }

    /**
     * Base version returns a new empty map per call; subclasses may override.
     */
    public HashMap createMap() {
        return new HashMap<>();
    }
}
