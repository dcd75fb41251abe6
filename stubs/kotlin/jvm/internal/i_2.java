// Base of the project's function-reference classes under the obfuscated name that the decompiled files extend: kotlin.jvm.internal.FunctionReferenceImpl.
package kotlin.jvm.internal;

public class i_2 extends FunctionReferenceImpl {
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
