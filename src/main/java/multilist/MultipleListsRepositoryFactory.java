/*
 * Defers reading both source providers until get(), so each tracker is built from whatever those
 * providers return at that moment.
 */
package multilist;

import android.content.Context;
import analytics2.TrackingAnalytics;
import app.analytics.products.ErrorDisplayTracker;
import dagger.internal.Provider;

/**
 * Builds the lists screens' ErrorDisplayTracker from the analytics and context providers; a new one
 * on each get().
 */
public final class MultipleListsRepositoryFactory implements Provider<ErrorDisplayTracker> {
    /**
     * The raw Provider types mean nothing checks what these hold until the casts in get().
     */
    public final Provider trackingAnalytics;
    public final Provider context;

    public MultipleListsRepositoryFactory(Provider trackingAnalytics, Provider context) {
        this.trackingAnalytics = trackingAnalytics;
        this.context = context;
    }

    public static MultipleListsRepositoryFactory create(Provider trackingAnalytics, Provider context) {
        return new MultipleListsRepositoryFactory(trackingAnalytics, context);
    }

    @Override
    public final ErrorDisplayTracker get() {
        // The analytics provider is read before the context provider, and a provider that returns
        // the wrong type fails here with a ClassCastException.
        return new ErrorDisplayTracker((TrackingAnalytics) this.trackingAnalytics.get(), (Context) this.context.get());
    }
}
