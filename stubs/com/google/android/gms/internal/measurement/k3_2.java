// Holder under an obfuscated name that the decompiled files call: R8 merged several small two-value holders into it (a view binding's root and view among them); the variant tells them apart.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
    public final Object b;
    public final Object c;
    public final int variant;

    public k3_2(Object first, int variant, Object second) {
        this.b = first;
        this.variant = variant;
        this.c = second;
    }
}
