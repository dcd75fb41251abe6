/*
 * Holds the controller, init callback and location store for one remote-config init.
 * SdkInitHandler's config branch reads its engine field to apply the fetched config.
 */
package au.com.melmeren.point.net.engine;

import app.tracking.BluedotInitCallback;

public final class ConfigInitHandler implements EngineListener {
    public final ServiceController engine;
    public final BluedotInitCallback callback;
    public final LocationStore helper;

    public ConfigInitHandler(ServiceController engine, BluedotInitCallback callback, LocationStore helper) {
        this.engine = engine;
        this.callback = callback;
        this.helper = helper;
    }
}
