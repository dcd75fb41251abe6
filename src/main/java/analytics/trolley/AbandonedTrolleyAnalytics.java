/*
 * Gives the abandoned trolley view a fixed analytics screen name by overriding screenName from
 * MapProviderBase.
 */
package analytics.trolley;

import app.base2.MapProviderBase;

public final class AbandonedTrolleyAnalytics extends MapProviderBase {

    @Override
    public final String screenName() {
        return "colesapp:abandoned-trolley";
    }
}
