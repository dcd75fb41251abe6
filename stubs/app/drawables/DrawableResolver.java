// Host of ContextCompat's drawable helper under a merged-class name that the decompiled files call; hands on to androidx.core.content.ContextCompat.
package app.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableResolver {
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    private DrawableResolver() {
    }
}
