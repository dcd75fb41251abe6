// Stand-in under an obfuscated name: holds the analytics SDK's supplier of the h9_2 flag group.
package com.google.android.gms.internal.measurement;

public final class f9_2 {
    public static final f9_2 b = new f9_2();

    public final FlagSupplier a = new FlagSupplier(new h9_2());

    private f9_2() {
    }
}
