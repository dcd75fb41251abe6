/*
 * Holds one class-wide request timeout of five seconds, computed once during class initialization
 * through CoroutineLauncher.toDuration and Duration.from.
 */
package app.shoppinglist5;

import durations.Duration;
import durations.DurationUnit;
import app.reflect.CoroutineLauncher;

public abstract class RequestTimeouts {
    public static final long requestTimeout;

    static {
        int unused = Duration.companionFlag;
        // Five seconds
        requestTimeout = Duration.from(CoroutineLauncher.toDuration(5, DurationUnit.SECONDS));
    }
}
