/*
 * Analytics map provider whose only override returns a fixed route title string.
 */
package app.more2;

import app.base2.MapProviderBase;

public final class TermsAndConditionsEvent extends MapProviderBase {
    @Override
    public final String routeTitle() {
        return "colesapp:more:terms and conditions";
    }
}
