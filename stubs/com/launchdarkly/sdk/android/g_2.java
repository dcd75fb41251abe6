// Stand-in for the feature-flag SDK's Android client (not served by any registry): service endpoints (streaming, polling, events).
package com.launchdarkly.sdk.android;

import java.net.URI;

public final class g_2 {
    public final URI streaming;
    public final URI polling;
    public final URI events;

    public g_2(URI streaming, URI polling, URI events) {
        this.streaming = streaming;
        this.polling = polling;
        this.events = events;
    }
}
