package app.config;

/* Handler for uncaught exceptions. Logs the exception with the tag as a warning. */
public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final ThreadFactoryHolder owner;
    public final String tag;

    public UncaughtExceptionLogger(ThreadFactoryHolder appContext, String tag) {
        this.owner = appContext;
        this.tag = tag;
    }

    /** Invoked if a thread terminates due to an uncaught exception. */
    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        AnalyticsApp app = (AnalyticsApp) owner.app;
        AppLogger logger = app.logger;
        AnalyticsApp.checkInitialized(logger);
        // The exception is only logged as a warning. It is neither rethrown nor passed to another
        // handler.
        logger.warning.log(tag, ex);
    }
}
