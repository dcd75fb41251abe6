// Stand-in for the Adobe mobile SDK's service locator (no registry serves the SDK): only the logging service that Logger2 checks.
package app.dratabex;

import android.util.Log;

public final class ServiceLocator {
    public static final ServiceLocator shared = new ServiceLocator();

    public interface LoggingService {
        void log(int priority, String tag, String message);
    }

    private final LoggingService loggingService = Log::println;

    public LoggingService getLoggingService() {
        return loggingService;
    }
}
