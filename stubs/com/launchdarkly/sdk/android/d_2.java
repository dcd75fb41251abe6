// Stand-in for the feature-flag SDK's Android client (not served by any registry): event settings.
package com.launchdarkly.sdk.android;

import java.util.Set;

public final class d_2 {
    public boolean a;
    public int b;
    public int c;
    public int d;
    public boolean e;
    public Set f;
}
