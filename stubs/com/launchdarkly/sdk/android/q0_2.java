// Stand-in for the feature-flag SDK's Android client (not served by any registry): default endpoints; the stand-in has no service, so none is set.
package com.launchdarkly.sdk.android;

import java.net.URI;

public final class q0_2 {
    public static final URI a = null;
    public static final URI b = null;
    public static final URI c = null;

    private q0_2() {
    }
}
