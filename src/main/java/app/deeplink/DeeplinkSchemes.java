/*
 * Checks whether a URI's scheme matches any scheme string resolved from the DeeplinkScheme
 * resources.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;

import app.text.StringUtils;

public final class DeeplinkSchemes {
    public static boolean matchesDeeplinkScheme(Context context, Uri uri) {
        for (DeeplinkScheme scheme : DeeplinkScheme.values()) {
            // Resources are resolved against the context on each call, and the first match returns
            // true.
            if (StringUtils.equals(context.getString(scheme.getSchemeResId()), uri.getScheme(), false)) {
                return true;
            }
        }
        return false;
    }
}
