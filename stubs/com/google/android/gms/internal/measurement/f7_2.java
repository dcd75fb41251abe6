// Stand-in under an obfuscated name: holds the analytics SDK's supplier of the h7_2 flag group.
package com.google.android.gms.internal.measurement;

public final class f7_2 {
    public static final f7_2 b = new f7_2();

    public final FlagSupplier a = new FlagSupplier(new h7_2());

    private f7_2() {
    }
}
