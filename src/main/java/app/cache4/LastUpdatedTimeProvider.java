package app.cache4;

import android.content.Context;

/**
 * Time bands for the "last updated" text of a list, and the context its strings come from.
 */
public interface LastUpdatedTimeProvider {
    long oneMinuteMillis = CacheExpiry.oneMinuteMillis;
    long oneHourMillis = CacheExpiry.oneHourMillis;
    long oneDayMillis = CacheExpiry.oneDayMillis;
    long oneWeekMillis = CacheExpiry.oneWeekMillis;
    long oneYearMillis = CacheExpiry.oneYearMillis;

    Context getContext();
}
