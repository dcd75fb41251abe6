package logging;

/**
 * The app's logger; LogSink is the implementation.
 */
public interface Logger2 {
    void log(Throwable throwable);

    void report(Throwable throwable);
}
