// Host under an obfuscated name that the decompiled files call: merged classes; here the feature-flag SDK's log adapter (stand-in).
package com.google.android.gms.internal.measurement;

import app.logadapter.LogChannel;

public final class e0_2 {
    public e0_2() {
    }

    public LogChannel q(String name) {
        return new LogChannel(name);
    }
}
