/*
 * Analytics event that carries a notice title and type. routeName returns a fixed route, and
 * createMap puts both values under two dimension keys in a new HashMap on each call.
 */
package notice;

import com.google.android.play.core.assetpacks.z0_2;

import app.base2.MapProviderBase;

import java.util.HashMap;

public final class NoticeEvent extends MapProviderBase {
    public final String title, type;

    public NoticeEvent(String title, String type) {
        super();
        // Both values are required, because they go into the map unchanged.
        z0_2.r("title", title);
        z0_2.r("type", type);
        this.title = title;
        this.type = type;
    }

    @Override
    public final String routeName() {
        return "colesapp:notice";
    }

    @Override
    public final HashMap createMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("colesapp.dim.versioningScreenTitle", this.title);
        hashMap.put("colesapp.dim.versioningScreenType", this.type);
        return hashMap;
    }
}
