/*
 * Wraps a Logger2 so it can be handed around as one object; ServiceProvider builds it for id 0.
 */
package app.di3;

import logging.Logger2;

public final class LoggerHolder {
    public final Logger2 logger;

    public LoggerHolder(Logger2 logger) {
        this.logger = logger;
    }
}
