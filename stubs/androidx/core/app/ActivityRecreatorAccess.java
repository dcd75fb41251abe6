// Accessor in the core library's own package for its package-private activity recreator, which a merged copy of its recreate runnable calls.
package androidx.core.app;

import android.app.Activity;

public final class ActivityRecreatorAccess {
    private ActivityRecreatorAccess() {
    }

    public static boolean recreate(Activity activity) {
        return ActivityRecreator.recreate(activity);
    }
}
