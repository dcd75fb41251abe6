/*
 * A single Provider class that builds different objects, chosen by a kind code fixed at
 * construction; each get call returns a new instance.
 */
package app.session2;

import app.analytics.AnalyticsStore;
import javax.inject.Provider;

public final class ObjectProvider implements Provider {

    public final int kind;

    public ObjectProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 3 pick the session types; any other value, negatives included, yields a new
        // AnalyticsStore.
        switch (this.kind) {
            case 0:
                return new StatusEventStream();
            case 1:
                return new SessionIdHolder();
            case 2:
                return new BrateNixChangeEmitter();
            case 3:
                return new UiFlags();
            default:
                return new AnalyticsStore();
        }
    }
}
