// Stand-in under an obfuscated name: holds the analytics SDK's supplier of the n9_2 flag group.
package com.google.android.gms.internal.measurement;

public final class l9_2 {
    public static final l9_2 b = new l9_2();

    public final FlagSupplier a = new FlagSupplier(new n9_2());

    private l9_2() {
    }
}
