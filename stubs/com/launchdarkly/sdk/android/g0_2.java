// Stand-in for the feature-flag SDK's Android client (not served by any registry): the start-up future, completed with the primary client.
package com.launchdarkly.sdk.android;

import java.util.concurrent.CompletableFuture;

public final class g0_2 extends CompletableFuture<Object> {
}
