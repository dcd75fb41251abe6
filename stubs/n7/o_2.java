// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: a callback waiting for the response to the event with id n; o is its timeout.
package n7;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Event;
import java.util.concurrent.Future;

public final class o_2 {
    public final String n;
    public final Future<?> o;
    public final AdobeCallback<Event> p;

    public o_2(String triggerEventId, Future<?> timeout, AdobeCallback<Event> callback) {
        this.n = triggerEventId;
        this.o = timeout;
        this.p = callback;
    }
}
