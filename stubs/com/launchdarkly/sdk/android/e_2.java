// Stand-in for the feature-flag SDK's Android client (not served by any registry): HTTP settings.
package com.launchdarkly.sdk.android;

public final class e_2 {
    public int a;
    public boolean b;
    public Object c;
    public Object d;
}
