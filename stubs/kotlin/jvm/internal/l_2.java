// Base of the project's lambda classes under the obfuscated name that the decompiled files extend: kotlin.jvm.internal.Lambda.
package kotlin.jvm.internal;

public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
