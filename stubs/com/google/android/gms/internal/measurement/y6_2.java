// Stand-in under an obfuscated name: an analytics SDK flag group (long flags) at their defaults.
package com.google.android.gms.internal.measurement;

public final class y6_2 {
    public static final MeasurementFlag b = new MeasurementFlag(0L);
    public static final MeasurementFlag i = new MeasurementFlag(0L);
    public static final MeasurementFlag r = new MeasurementFlag(0L);
    public static final MeasurementFlag E = new MeasurementFlag(0L);
    public static final MeasurementFlag I = new MeasurementFlag(0L);
}
