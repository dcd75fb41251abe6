// Stand-in under an obfuscated name: an analytics SDK flag group (a boolean flag) at its default.
package com.google.android.gms.internal.measurement;

public final class h7_2 implements g7_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
}
