// Stand-in under an obfuscated name: an analytics SDK flag group (a boolean flag) at its default.
package com.google.android.gms.internal.measurement;

public final class n9_2 implements m9_2 {
    public static final MeasurementFlag a = new MeasurementFlag(false);
}
