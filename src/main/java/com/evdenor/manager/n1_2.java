package com.evdenor.manager;

import java.util.Map;

/**
 * The push SDK's manager as the app calls it; EvdeNorManager extends it.
 */
public abstract class n1_2 {
    /**
     * The manager's exception handler; null until the manager has started.
     */
    public CrashLogger b;

    /**
     * Registers the app with the push service, with the configured location setting.
     */
    public abstract void b();

    /**
     * Tracks an in-app event with its key-value attributes.
     */
    public abstract void d(String eventName, Map<?, ?> attributes);
}
