// Stand-in under an obfuscated name: the analytics SDK's supplier of the y6_2 flag group.
package com.google.android.gms.internal.measurement;

public final class w6_2 {
    public static final FlagSupplier b = new FlagSupplier(new y6_2());

    private w6_2() {
    }
}
