package logging;

/**
 * Crash reporting; CrashlyticsReporter is the implementation.
 */
public interface CrashlyticsHelper {
}
