// Stand-in for the analytics SDK's supplier of a flag group: hands out the one group it holds.
package com.google.android.gms.internal.measurement;

public final class FlagSupplier {
    private final Object flags;

    public FlagSupplier(Object flags) {
        this.flags = flags;
    }

    public Object d() {
        return flags;
    }
}
