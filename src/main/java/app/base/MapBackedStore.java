package app.base;

import java.util.HashMap;

import app.analytics.adobe.PageDestination;

public abstract class MapBackedStore implements PageDestination {
    /**
     * Each call returns a new, empty raw HashMap that is shared with no one.
     */
    public HashMap newMap() {
        return new HashMap();
    }
}
