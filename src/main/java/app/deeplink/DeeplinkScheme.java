/*
 * Enumerates the accepted deeplink URI schemes, each holding a string resource id for the scheme
 * text rather than the text itself; DeeplinkSchemes resolves and compares them.
 */
package app.deeplink;

import com.dorredor.android.dortatia.R;

public enum DeeplinkScheme {
    SCHEME_COLESAPP(R.string.deeplink_scheme_colesapp),
    ;
    private final int schemeResId;
    public static final String CATEGORY_DEEPLINK = "category";
    public static final DeeplinkSchemes Companion = new DeeplinkSchemes();;
    DeeplinkScheme(int schemeResId) {
        this.schemeResId = schemeResId;
    }

    public final int getSchemeResId() {
        return schemeResId;
    }
}
