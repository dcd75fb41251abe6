package missinganalytics;

/**
 * Analytics of the missed-anything checkout step; SyvaNixTracker sends them.
 */
public interface SyvaNixAnalytics {
    void trackErrorDisplayed();
}
