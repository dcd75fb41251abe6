// Stand-in for the feature-flag SDK's Android client (not served by any registry): a start-up future that is already complete.
package com.launchdarkly.sdk.android;

import java.util.concurrent.CompletableFuture;

public final class j0 extends CompletableFuture<Object> {
    public j0(int kind, h0_2 client) {
        complete(client);
    }
}
