/*
 * Computes a five-second duration once, in milliseconds, for the stateIn bounds used by
 * ShoppingListsViewModel.
 */
package app.shoppinglists;

import app.reflect.CoroutineLauncher;
import time.Duration;
import kotlin.time.DurationUnit;

public abstract class TimeoutConstants {
    public static final long timeoutMillis;

    static {
        int i = Duration.unitCache;
        // Five seconds converts to 5000.
        timeoutMillis = Duration.toMillis(CoroutineLauncher.toDuration(5, DurationUnit.SECONDS));
    }
}
