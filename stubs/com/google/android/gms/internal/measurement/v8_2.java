// Stand-in under an obfuscated name: an analytics SDK flag group (a double flag) at its default.
package com.google.android.gms.internal.measurement;

public final class v8_2 {
    public static final MeasurementFlag b = new MeasurementFlag(0.0d);
}
