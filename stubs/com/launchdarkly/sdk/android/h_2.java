// Stand-in for the feature-flag SDK's Android client (not served by any registry): polling settings.
package com.launchdarkly.sdk.android;

public final class h_2 {
    public int a;
}
