/*
 * Holds a PushNotificationConfig exposed as store and a Logger2, both public final and set once by
 * the constructor.
 */
package app.analytics2;

import logging.Logger2;

import velbelia.PushNotificationConfig;

public final class AnalyticsContext {
    public final PushNotificationConfig store;
    public final Logger2 logger;

    public AnalyticsContext(PushNotificationConfig pushNotificationConfig, Logger2 logger2) {
        this.store = pushNotificationConfig;
        this.logger = logger2;
    }
}
