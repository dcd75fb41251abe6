// Host of ContextCompat's colour helper under a merged-class name that the decompiled files call; hands on to androidx.core.content.ContextCompat.
package app.color;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResolver {
    public static int resolve(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    private ColorResolver() {
    }
}
