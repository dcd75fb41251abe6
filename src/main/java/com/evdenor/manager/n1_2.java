package com.evdenor.manager;

import java.util.Map;

/**
 * The push SDK's manager as the app's event trackers call it; EvdeNorManager implements it.
 */
public interface n1_2 {
    /**
     * Tracks an in-app event with its key-value attributes.
     */
    void d(String eventName, Map<?, ?> attributes);
}
