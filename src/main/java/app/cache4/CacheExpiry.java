/*
 * Holds an Android Context for LastUpdatedTimeProvider and publishes common durations as long
 * millisecond constants.
 */
package app.cache4;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class CacheExpiry implements LastUpdatedTimeProvider {
    /**
     * Works out to 60,000 ms; oneHourMillis below is 3,600,000 ms.
     */
    public static final long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1L);
    public static final long oneHourMillis = TimeUnit.HOURS.toMillis(1L);
    /**
     * Set in the static block: 86,400,000 ms.
     */
    public static final long oneDayMillis;
    public static final long oneWeekMillis;
    /**
     * A year counts as 365 days, 31,536,000,000 ms, so leap days are ignored; the value is beyond
     * int range.
     */
    public static final long oneYearMillis;
    public final Context context;

    public CacheExpiry(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    static {
        TimeUnit unit = TimeUnit.DAYS;
        oneDayMillis = unit.toMillis(1L);
        oneWeekMillis = unit.toMillis(7L);
        oneYearMillis = unit.toMillis(365L);
    }
}
