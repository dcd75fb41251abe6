/*
 * Pairs the analytics store, held as an AnalyticsDataProvider, with the Logger2 that
 * TargetResponseHandler casts to LogSink to report decode failures.
 */
package marketing.target;

import app.analytics.AnalyticsStore;

import analytics2.AnalyticsDataProvider;

import logging.Logger2;

public final class TargetDependencies {
    public final AnalyticsDataProvider config;
    public final Logger2 reporter;

    public TargetDependencies(AnalyticsStore analyticsStore, Logger2 logger2) {
        this.config = analyticsStore;
        this.reporter = logger2;
    }
}
