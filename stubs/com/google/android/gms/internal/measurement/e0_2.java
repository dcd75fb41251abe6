// Host under an obfuscated name that the decompiled files call: merged classes; here the feature-flag SDK's log adapter (stand-in).
package com.google.android.gms.internal.measurement;

import app.logadapter.LogChannel;

public final class e0_2 {
    public e0_2() {
    }

    public LogChannel q(String name) {
        return new LogChannel(name);
    }

    /** Formats the time in the pattern, in the given zone or else the device's. */
    public static String y(String pattern, long millis, java.util.TimeZone timeZone) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault());
        if (timeZone != null) {
            format.setTimeZone(timeZone);
        }
        return format.format(new java.util.Date(millis));
    }
}
