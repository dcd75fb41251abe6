package app.analytics;

/**
 * The analytics store as the graph hands it out; AnalyticsStore is the implementation.
 */
public interface AnalyticsStore2 {
    Object getPendingEvent();

    void setPendingEvent(Object pendingEvent);
}
