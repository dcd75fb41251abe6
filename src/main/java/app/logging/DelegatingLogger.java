/*
 * Forwards every logging call to a delegate that getDelegate picks on each call. It uses the
 * volatile delegate once one is set. Until then it uses NopLogger.INSTANCE when nopWhenDisabled is
 * true, and otherwise a fallback built over the shared queue and cached in fallbackLogger.
 * Equality and hashing depend only on name, so two instances with the same name act as the same
 * map key. isLogMethodPresent caches, per instance, whether the delegate has a public log method.
 */
package app.logging;

import com.medallia.digital.mobilesdk.u8_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements n80.a_2 {
    /**
     * Volatile so that a delegate assigned on one thread is seen by logging calls on other
     * threads; while it is null, the fallbacks in getDelegate are used.
     */
    public volatile n80.a_2 delegate;
    /**
     * Three states: null means not yet looked up, then true or false for the rest of this object's
     * life.
     */
    public Boolean logMethodAvailable;
    public Method logMethod;
    public u8_2 fallbackLogger;

    public final String name;
    public final Queue queue;
    public final boolean nopWhenDisabled;

    public DelegatingLogger(String name, LinkedBlockingQueue queue, boolean isInfo) {
        this.name = name;
        this.queue = queue;
        this.nopWhenDisabled = isInfo;
    }

    @Override
    public final void a(String str, Exception exc) {
        getDelegate().a(str, exc);
    }

    @Override
    public final void b(IOException iOException) {
        getDelegate().b(iOException);
    }

    @Override
    public final void c(String str) {
        getDelegate().c(str);
    }

    @Override
    public final void d(String str) {
        getDelegate().d(str);
    }

    @Override
    public final void e(String str) {
        getDelegate().e(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches on the exact class and the name only; the delegate, queue and flags play no part
        // in equality.
        return obj != null && DelegatingLogger.class == obj.getClass() && this.name.equals(((DelegatingLogger) obj).name);
    }

    // Until a real delegate is set, calls go to a NOP logger or to one that records them in the queue.
    public final n80.a_2 getDelegate() {
        if (delegate != null) {
            return delegate;
        }
        if (nopWhenDisabled) {
            return NopLogger.INSTANCE;
        }
        // Created the first time it is needed and reused by later calls, so every record reaches
        // the same queue.
        if (fallbackLogger == null) {
            fallbackLogger = new u8_2(this, queue);
        }
        return fallbackLogger;
    }

    public final boolean isLogMethodPresent() {
        if (logMethodAvailable != null) {
            return logMethodAvailable;
        }
        try {
            // Reads delegate's class, so delegate must be set before this runs; a missing method
            // caches false and is not looked up again.
            logMethod = delegate.getClass().getMethod("log", o80.a_2.class);
            logMethodAvailable = true;
        } catch (NoSuchMethodException unused) {
            logMethodAvailable = false;
        }
        return logMethodAvailable;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
