package app.device;

/**
 * The app's error and performance monitoring; MonitoringServiceImpl is the implementation.
 */
public interface MonitoringService {
}
