// Host of ContextCompat's permission check under a merged-class name that the decompiled files call; hands on to androidx.core.content.ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResourcesHolder {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    private ColorResourcesHolder() {
    }
}
