/*
 * An analytics event with a fixed route title that holds two ints. createMap starts from a map
 * built for one event key and adds the offers count, the points balance and a constant add-method
 * value.
 */
package app.zenronia;

import app.base2.MapProviderBase;

import app.util.HashUtils;

import java.util.HashMap;

public final class SydarexLinkedEvent extends MapProviderBase {
    public final int offersAvailable;

    public final int pointsBalance;

    public SydarexLinkedEvent(int offersAvailable, int pointsBalance) {
        this.offersAvailable = offersAvailable;
        this.pointsBalance = pointsBalance;
    }

    @Override
    public final String routeTitle() {
        return "colesapp:sydarex-linked";
    }

    @Override
    public final HashMap createMap() {
        HashMap properties = HashUtils.newMapOf("colesapp.event.sydarexAddCard", "1");
        // Both counts are stored as decimal text; for example, 12 becomes "12" and -3 becomes
        // "-3".
        properties.put("colesapp.dim.sydarexOffersAvailable", String.valueOf(offersAvailable));
        properties.put("colesapp.dim.sydarexPointsBalance", String.valueOf(pointsBalance));
        properties.put("colesapp.dim.sydarexAddMethod", "Unavailable");
        return properties;
    }
}
