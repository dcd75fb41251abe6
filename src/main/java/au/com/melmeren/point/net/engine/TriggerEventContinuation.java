/*
 * Continuation that keeps one TriggerEvent.Type across suspension; on resume it stores the value
 * in result, sets bit 31 of label and calls w_2.J with two nulls and itself.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.model.TriggerEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TriggerEventContinuation extends ContinuationImpl {

    public TriggerEvent.Type type;

    public Object result;

    public int label;

    public TriggerEventContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.google.crypto.tink.internal.w_2.J(null, null, this);
    }
}
