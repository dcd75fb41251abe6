// Host of static helpers under a merged-class name (outlined data-class hashCode steps, a checked resource string lookup); each member hands on to String or Resources.
package helpers;

import android.content.res.Resources;

import com.google.android.play.core.assetpacks.z0_2;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineString(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String requireString(String name, Resources resources, int id, String message) {
        z0_2.r(name, resources);
        String string = resources.getString(id);
        z0_2.q(message, string);
        return string;
    }
}
