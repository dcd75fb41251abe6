package app.base2;

import java.util.HashMap;

import app.analytics.adobe.TitledDestination;

public abstract class MapProviderBase implements TitledDestination {
    /**
     * Base version returns a new empty map per call; subclasses may override.
     */
    public HashMap createMap() {
        return new HashMap<>();
    }
}
