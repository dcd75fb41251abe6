/*
 * Holds the settings for a browser-based login: domain, scheme, query parameters, headers and
 * Custom Tabs options. Callers fill queryParams through putAllNonNull, and both maps keep
 * insertion order because they are LinkedHashMaps.
 */
package app.oblanex;

import com.auth0.android.provider.BrowserPicker;
import com.auth0.android.provider.CustomTabsOptions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.account.AccountSettings;

public final class WebAuthParams
{
    public String domain;
    public final LinkedHashMap queryParams;
    public final LinkedHashMap headers;
    public String scheme;
    public final CustomTabsOptions tabsOptions;

    public WebAuthParams(final AccountSettings accountSettings) {
        this.queryParams = new LinkedHashMap();
        this.headers = new LinkedHashMap();
        // Starts as https, while the constructor leaves domain null.
        this.scheme = "https";
        this.tabsOptions = new CustomTabsOptions(false, 0, new BrowserPicker((List) null));
    }

    /**
     * Null values are skipped rather than stored, other values are stored in their toString form,
     * and a key already present is overwritten. Keys must be Strings, or the cast throws
     * ClassCastException.
     */
    public final void putAllNonNull(final Map map) {
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            final String key = (String) entry.getKey();
            final Object value = entry.getValue();
            if (value == null) {
                continue;
            }
            this.queryParams.put(key, value.toString());
        }
    }
}
