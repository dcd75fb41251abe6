// Stand-in under an obfuscated name: the analytics SDK's supplier of the v8_2 flag group.
package com.google.android.gms.internal.measurement;

public final class t8_2 {
    public static final FlagSupplier b = new FlagSupplier(new v8_2());

    private t8_2() {
    }
}
