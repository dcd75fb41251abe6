/*
 * Base analytics for home tiles. routeName turns the required title into a page name, and newMap
 * builds the event entries that each subclass extends with one key of its own.
 */
package app.analytics.tile;

import app.base.MapBackedStore;
import com.google.android.play.core.assetpacks.z0_2;
import text.StringUtils;

import java.util.HashMap;
import java.util.Locale;

public abstract class TileAnalytics extends MapBackedStore {
    public final String title;
    public final String link;
    public final String linkText;

    public TileAnalytics(String title, String link, String linkText) {
        super();
        z0_2.r("title", title);
        this.title = title;
        this.link = link;
        this.linkText = linkText;
    }

    /**
     * Lower-cases the title in the default locale, then swaps spaces for hyphens. A title of Big
     * Deals gives the home route prefix followed by big-deals.
     */
    @Override
    public final String routeName() {
        Locale locale = Locale.getDefault();
        z0_2.q("getDefault()", locale);
        String lowerCase = this.title.toLowerCase(locale);
        z0_2.q("this as java.lang.String).toLowerCase(locale)", lowerCase);
        return "colesapp:home:" + StringUtils.replace(lowerCase, " ", "-", false);
    }

    @Override
    public HashMap newMap() {
        HashMap map = new HashMap();
        String link = this.link;
        // The link-out URL and text are recorded only for links starting with http, which also
        // matches https. Both event flags are added either way.
        if (StringUtils.startsWith(link, "http", false)) {
            map.put("colesapp.dim.linkOutURL", link);
            map.put("colesapp.dim.LinkOutText", this.linkText);
        }
        map.put("colesapp.event.SelectLinkOut", "1");
        map.put("colesapp.event.tileClick", "1");
        return map;
    }
}
