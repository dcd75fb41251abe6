/*
 * Implementers supply three methods; by default, messages funnel into debug under the tag Logger
 * and errors into log(Throwable).
 */
package logging;

/**
 * The app's logger; LogSink is the implementation.
 */
public interface Logger2 {
    void log(Throwable throwable);

    void report(Throwable throwable);

    void debug(String tag, String message);

    default void error(Throwable throwable) {
        log(throwable);
    }

    default void log(String message) {
        debug("Logger", message);
    }

    default void debug(String message) {
        debug("Logger", message);
    }

    /**
     * By default, warn reaches debug through log.
     */
    default void warn(String message) {
        log(message);
    }

    default void logError(Throwable throwable) {
        error(throwable);
    }
}
