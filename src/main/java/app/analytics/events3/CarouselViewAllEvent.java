/*
 * Describes a carousel view-all action as an analytics event with a fixed route string; newMap
 * returns a new map holding the carousel dimension and a tile-click count of "1", with no product
 * data.
 */
package app.analytics.events3;

import app.base.MapBackedStore;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.HashMap;

public final class CarouselViewAllEvent extends MapBackedStore {
    public final String carouselName;
    public final String title;

    public CarouselViewAllEvent(String carouselName, String title) {
        z0_2.r("title", title);
        this.carouselName = carouselName;
        this.title = title;
    }

    @Override
    public final String routeName() {
        return "colesapp:home:carousel:view-all";
    }

    @Override
    public final HashMap newMap() {
        HashMap hashMap = new HashMap();
        String name = this.carouselName;
        // A null or empty carouselName becomes "Curated", so carouselName "" and title "Top picks"
        // give the value "Curated:Top picks".
        boolean isEmpty = true;
        if (!(name == null || name.length() == 0)) {
            isEmpty = false;
        }
        if (isEmpty) {
            name = "Curated";
        }
        hashMap.put("colesapp.dim.carousel", name + ":" + this.title);
        hashMap.put("colesapp.event.tileClick", "1");
        return hashMap;
    }
}
