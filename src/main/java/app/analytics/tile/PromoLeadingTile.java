/*
 * Adds the tile title under the promo-leading dimension key on top of the base tile event map.
 */
package app.analytics.tile;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.HashMap;

public final class PromoLeadingTile extends TileAnalytics {
    public final String title3;

    public PromoLeadingTile(String title, String link, String linkText) {
        super(title, link, linkText);
        z0_2.r("title", title);
        this.title3 = title;
    }

    /**
     * Keeps every base entry and adds one. title3 holds the same value as the inherited title.
     */
    @Override
    public final HashMap newMap() {
        HashMap map = super.newMap();
        map.put("colesapp.dim.promoLeading", this.title3);
        return map;
    }
}
