/*
 * Continuation that saves two objects and a CoroutineDispatchers across suspension; when resumed
 * it stores the value, sets bit 31 of label while keeping the lower bits, and calls z0_2.c with
 * five nulls and itself.
 */
package au.com.melmeren.point.net.engine;

import app.background.CoroutineDispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EngineContinuation extends ContinuationImpl {

    public Object savedFirst;

    public Object savedSecond;

    public CoroutineDispatchers dispatchers;

    public Object result;

    public int label;

    public EngineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.google.android.play.core.oblanex.z0_2.c(null, null, null, null, null, this);
    }
}
