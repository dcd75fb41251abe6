package au.com.melmeren.point.net.engine;

import android.content.Context;

/**
 * The source of the app state a Tempo session reports: it holds the application context.
 */
public final class EvdeNorController {
    public final Context context;

    public EvdeNorController(Context context) {
        this.context = context.getApplicationContext();
    }
}
