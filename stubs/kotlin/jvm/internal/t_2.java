// Shared boolean holder under the obfuscated name that the decompiled files use (kotlin.jvm.internal.Ref.BooleanRef, field a = element).
package kotlin.jvm.internal;

public final class t_2 {
    public boolean a;
}
