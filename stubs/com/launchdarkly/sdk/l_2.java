// Host under an obfuscated name: a private user attribute of the flag SDK's event settings.
package com.launchdarkly.sdk;

public final class l_2 {
    public final UserAttribute a;

    public l_2(UserAttribute a) {
        this.a = a;
    }
}
