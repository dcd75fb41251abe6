package app.device;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.Map;

/**
 * The app's error and performance monitoring; MonitoringServiceImpl is the implementation.
 */
public interface MonitoringService {

    /**
     * Reports a handled error by name and message, with the attributes as its tags.
     */
    default void logError(String name, String message, Map<String, String> attributes) {
        Sentry.captureMessage(name + ": " + message, SentryLevel.ERROR, scope -> {
            for (Map.Entry<String, String> attribute : attributes.entrySet()) {
                scope.setTag(attribute.getKey(), attribute.getValue());
            }
        });
    }
}
