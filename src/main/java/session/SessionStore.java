package session;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

/**
 * The social SDK's app-events logger for one context; the logger is made at the first event. The SDK's internal
 * logger (as the app's merged SDK code uses it) drops the events while automatic app-event logging is off.
 */
public final class SessionStore {
    public final Context context;
    private InternalAppEventsLogger logger;

    public SessionStore(Context context) {
        this.context = context;
    }

    public synchronized void logEvent(String eventName, Bundle parameters) {
        if (this.logger == null) {
            this.logger = new InternalAppEventsLogger(this.context);
        }
        this.logger.logEvent(eventName, parameters);
    }
}
