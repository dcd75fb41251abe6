/*
 * Holds the map passed at construction as values, keeping the same reference.
 */
package app.session2;

import app.list.sync.ListState;

import java.util.Map;

public final class ConfigMap {

    public final Map values;

    public ConfigMap(ListState listState, Map map) {
        this.values = map;
    }
}
