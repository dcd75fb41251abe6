// Shared int holder under the obfuscated name that the decompiled files use (kotlin.jvm.internal.Ref.IntRef, field a = element).
package kotlin.jvm.internal;

public final class v_2 {
    public int a;
}
