// Stand-in for the Adobe mobile SDK, which no registry serves: the callback that an event listener registered through the core hands each event to.
package listeners;

import com.adobe.marketing.mobile.AdobeCallback;

public final class EventCallbackHolder {
    public final AdobeCallback<?> callback;

    public EventCallbackHolder(AdobeCallback<?> callback) {
        this.callback = callback;
    }
}
