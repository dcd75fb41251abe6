package app.monitoring.sentry;

/**
 * The data that the error monitor tags each event with; the analytics store provides it.
 */
public interface MonitoringDataSource {
}
