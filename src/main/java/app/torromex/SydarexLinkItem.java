/*
 * MapBackedStore entry with a fixed route name. Its newMap builds a fresh HashMap of three string
 * entries on every call: an empty promo centre value, a tile click value of "0", and the title
 * field as the CTA value.
 */
package app.torromex;

import app.base.MapBackedStore;
import java.util.HashMap;

public final class SydarexLinkItem extends MapBackedStore {

    @Override
    public final String routeName() {
        return "colesapp:more:link-my-sydarex";
    }

    public final String title = "Link my sydarex";

    @Override
    public final HashMap newMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("colesapp.dim.promoCentre", "");
        map.put("colesapp.event.tileClick", "0");
        map.put("colesapp.dim.sydarexCTA", this.title);
        return map;
    }
}
