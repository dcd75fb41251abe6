// Stand-in for the feature-flag SDK (not served by any registry): log levels of its logger.
package app.logadapter;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR
}
