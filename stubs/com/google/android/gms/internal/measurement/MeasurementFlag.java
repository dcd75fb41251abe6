// Stand-in for the analytics SDK's server-set flag: with no flag server it always answers its default value.
package com.google.android.gms.internal.measurement;

public final class MeasurementFlag {
    private final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
