/*
 * Resolves a flag value by preferring an explicit value, then the per-flag cache on the main
 * thread, then a live read from the ValueSupplier on other threads. A call off the main thread
 * also refreshes the cache of every flag in FlagRegistry.flags. Main-thread callers get
 * defaultValue until such a worker-thread call has filled the caches. All cache access
 * synchronizes on one static monitor.
 */
package app.config;

import app.oblanex.CompositeHandler;
import app.ui.helpers.AppHelpersKt;

import java.util.Iterator;
import java.util.List;

/**
 * Instance of a Flag that can be used to retrieve flag values.
 */
public final class CachedFlag {
    public final String name;
    public final Object defaultValue;
    public final Object fallbackValue;
    public final Object lock = new Object();
    /**
     * Overwritten by a worker-thread refresh. It becomes null when the source is missing or throws
     * IllegalStateException, which sends main-thread callers to defaultValue.
     */
    public volatile Object cachedValue = null;
    public final ValueSupplier source;
    /**
     * Despite its name, this is one monitor shared by every instance, ordering refresh writes
     * against main-thread reads.
     */
    public static final Object LOCK_FREE_SENTINEL = new Object();

    public CachedFlag(
            String name,
            Object defaultValue,
            Object fallbackValue,
            ValueSupplier source
    ) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.fallbackValue = fallbackValue;
        this.source = source;
    }

    public final Object resolve(Object value) {
        synchronized (lock) {
        }
        if (value != null) {
            return value;
        }
        if (AppHelpersKt.sharedHelper == null) {
            return defaultValue;
        }
        synchronized (LOCK_FREE_SENTINEL) {
            if (CompositeHandler.isMainThread()) {
                // On the main thread only the cached value is used
                if (cachedValue == null) {
                    return defaultValue;
                } else {
                    return cachedValue;
                }
            }
        }
        // A SecurityException anywhere in the pass ends it quietly. Flags not yet reached keep
        // their old cache, and this flag is still resolved below.
        try {
            List flags = FlagRegistry.flags;
            Iterator iterator = flags.iterator();
            while (iterator.hasNext()) {
                CachedFlag cachedFlag = (CachedFlag) iterator.next();
                if (CompositeHandler.isMainThread()) {
                    throw new IllegalStateException(
                            "Refreshing flag cache must be done on a worker thread."
                    );
                }
                Object refreshed;
                try {
                    if (cachedFlag.source != null) {
                        refreshed = cachedFlag.source.getValue();
                    } else {
                        refreshed = null;
                    }
                } catch (IllegalStateException illegalStateException) {
                    refreshed = null;
                }
                synchronized (LOCK_FREE_SENTINEL) {
                    cachedFlag.cachedValue = refreshed;
                }
            }
        } catch (SecurityException securityException) {
        }
        if (source == null) {
            return defaultValue;
        }
        // Returns a fresh read, not the cache just written, so this source may be queried twice in
        // one call. Either exception type yields defaultValue.
        try {
            return source.getValue();
        } catch (SecurityException securityException2) {
            return defaultValue;
        } catch (IllegalStateException illegalStateException2) {
            return defaultValue;
        }
    }

}
