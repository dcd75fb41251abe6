// Stand-in for the feature-flag SDK (not served by any registry): its logger (kind 16) and its start-up listener (kind 17),
// which completes the start-up future once every environment's client has started.
package app.sdklog;

import app.logadapter.LogChannel;
import app.logadapter.LogLevel;

import com.launchdarkly.sdk.android.g0_2;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class SdkLogger {
    public final int kind;
    public final Object channel;
    private final AtomicInteger remaining;
    private final g0_2 future;
    private final Map clients;

    public SdkLogger(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        if (kind == 17) {
            this.channel = null;
            this.remaining = (AtomicInteger) first;
            this.future = (g0_2) second;
            this.clients = (Map) third;
        } else {
            this.channel = third;
            this.remaining = null;
            this.future = null;
            this.clients = null;
        }
    }

    public void onStarted() {
        if (remaining.decrementAndGet() == 0) {
            future.complete(clients.get("default"));
        }
    }

    public void debug(String message) {
        ((LogChannel) channel).log(LogLevel.DEBUG, message);
    }

    public void debugFormat(String format, Object argument) {
        ((LogChannel) channel).logFormat(LogLevel.DEBUG, format, argument);
    }

    public void infoFormat(String format, Object argument) {
        ((LogChannel) channel).logFormat(LogLevel.INFO, format, argument);
    }

    public void warn(String message) {
        ((LogChannel) channel).log(LogLevel.WARN, message);
    }

    public void warnFormat(String format, Object argument) {
        ((LogChannel) channel).logFormat(LogLevel.WARN, format, argument);
    }
}
