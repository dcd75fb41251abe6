/*
 * Static helper that logs a message, assuming the implementation is MessageLogger.
 */
package au.com.melmeren.point.net.engine;

public interface LoggerInterface {

    static void log(LoggerInterface loggerInterface, String message) {
        ((MessageLogger)loggerInterface).log(message, true, true);
    }
}
