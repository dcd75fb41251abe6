// Base of the project's property-reference classes under the obfuscated name that the decompiled files extend: kotlin.jvm.internal.PropertyReference0Impl.
package kotlin.jvm.internal;

public class q_2 extends PropertyReference0Impl {
    public q_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
