// Stand-in for the Adobe mobile SDK, which no registry serves, under the obfuscated name the app uses: an extension's container. e = last event handed on, f = the extension, h = its listeners, i = its event queue.
package n7;

import c8.SerialWorkDispatcher;
import c8.e_2;
import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Function;

public final class m_2 {
    public volatile Event e;
    public volatile Extension f;
    public final ConcurrentLinkedQueue<n_2> h = new ConcurrentLinkedQueue<>();
    public final SerialWorkDispatcher<Event> i;

    public m_2(Extension extension, Function<m_2, e_2<Event>> handler) {
        this.f = extension;
        this.i = new SerialWorkDispatcher<>(handler.apply(this));
    }
}
