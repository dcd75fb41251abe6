package au.com.melmeren.point.net.engine;

import android.content.Context;

import java.io.File;

/**
 * The location engine's file store: e() is the cache folder that its databases live in.
 */
public final class t1_2 {
    private final Context context;

    public t1_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public File e() {
        return context.getCacheDir();
    }
}
