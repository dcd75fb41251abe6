// Base of the project's suspend lambdas under the obfuscated name that the decompiled Kotlin classes extend: kotlin.coroutines.jvm.internal.SuspendLambda.
package k40;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
