// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: records an event's hash in the history and reports the result.
package n7;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;

public final class g_2 implements Runnable {
    private final EventHistory history;
    private final AdobeCallback<Boolean> callback;
    private final long hash;
    private final Event event;

    public g_2(EventHistory history, AdobeCallback<Boolean> callback, long hash, Event event) {
        this.history = history;
        this.callback = callback;
        this.hash = hash;
        this.event = event;
    }

    @Override
    public void run() {
        callback.call(history.a(hash, event.c()));
    }
}
