package analytics2;

/**
 * Holds the data that is added to every Adobe record (profile, shopping method, order totals).
 */
public interface AnalyticsDataProvider {
}
