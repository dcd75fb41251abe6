/*
 * An analytics record that supplies only a fixed route title and inherits everything else.
 */
package app.analytics.sydarex;

import app.base2.MapProviderBase;

public final class SydarexLinkTappedEvent extends MapProviderBase {
    @Override
    public final String routeTitle() {
        return "shopapp:more:link-your-sydarex";
    }
}
