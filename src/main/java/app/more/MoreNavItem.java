/*
 * MapProviderBase subclass whose only override returns a fixed route title string.
 */
package app.more;

import app.base2.MapProviderBase;

public final class MoreNavItem extends MapProviderBase {

    @Override
    public final String routeTitle() {
        return "colesapp:more";
    }
}
