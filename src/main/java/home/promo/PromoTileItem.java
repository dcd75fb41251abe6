/*
 * Describes a home-screen promo tile for analytics: screenName picks one of four names from the
 * card and size flags, and newMap builds the dimension and event map that goes with it.
 */
package home.promo;

import app.base.MapBackedStore;

import com.google.android.play.core.assetpacks.z0_2;

import text.StringUtils;

import java.util.HashMap;

public final class PromoTileItem extends MapBackedStore {
    public final boolean isCard;
    public final boolean isLarge;
    public final String linkOutText;
    public final String linkOutUrl;
    public final String promoTemplate;
    public final String promoTitle;

    public PromoTileItem(boolean z, boolean z2, String str, String str2, String str3, String str4) {
        z0_2.r("promoTemplate", str);
        z0_2.r("promoTitle", str2);
        this.isCard = z;
        this.isLarge = z2;
        this.promoTemplate = str;
        this.promoTitle = str2;
        this.linkOutUrl = str3;
        this.linkOutText = str4;
    }

    @Override
    public final String screenName() {
        // The card flag is tested before size: isCard=false with isLarge=true gives the large-tile
        // name, and isCard=true with isLarge=false gives the small-card name.
        if (this.isCard) {
            if (this.isLarge) {
                return "colesapp:home:large-card";
            }
            return "colesapp:home:small-card";
        } else if (this.isLarge) {
            return "colesapp:home:large-tile";
        } else {
            return "colesapp:home:small-tile";
        }
    }

    @Override
    public final HashMap newMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("colesapp.dim.promoTitle", this.promoTitle);
        hashMap.put("colesapp.dim.promoTemplate", this.promoTemplate);
        String str = this.linkOutUrl;
        if (StringUtils.startsWith(str, "http", false)) {
            hashMap.put("colesapp.dim.linkOutURL", str);
            hashMap.put("colesapp.dim.LinkOutText", this.linkOutText);
            hashMap.put("colesapp.event.SelectLinkOut", "1");
        }
        // The tile click event goes into the map on every call, whether or not there is a link.
        hashMap.put("colesapp.event.tileClick", "1");
        return hashMap;
    }
}
