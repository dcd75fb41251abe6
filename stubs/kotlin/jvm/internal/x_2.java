// Shared object holder under the obfuscated name that the decompiled files use (kotlin.jvm.internal.Ref.ObjectRef, field a = element).
package kotlin.jvm.internal;

public final class x_2 {
    public Object a;
}
