package session;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * The social SDK's app-events logger for one context; the logger is made at the first event.
 */
public final class SessionStore {
    public final Context context;
    private AppEventsLogger logger;

    public SessionStore(Context context) {
        this.context = context;
    }

    public synchronized void logEvent(String eventName, Bundle parameters) {
        if (this.logger == null) {
            this.logger = AppEventsLogger.newLogger(this.context);
        }
        this.logger.logEvent(eventName, parameters);
    }
}
