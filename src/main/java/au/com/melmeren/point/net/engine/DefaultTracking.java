package au.com.melmeren.point.net.engine;

import app.reflect.CoroutineLauncher;

public final class DefaultTracking extends CoroutineLauncher {

    /**
     * Shared singleton; the class adds nothing to CoroutineLauncher.
     */
    public static final DefaultTracking INSTANCE = new DefaultTracking();
}
