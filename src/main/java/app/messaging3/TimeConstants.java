/*
 * Holds a three-minute wake timeout in milliseconds, which is 180000.
 */
package app.messaging3;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long WAKE_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
