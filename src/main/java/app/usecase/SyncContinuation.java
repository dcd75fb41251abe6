/*
 * Holds the state of a suspended TransitUseCase.startTransit call. invokeSuspend records the
 * resumed value, sets the sign bit of label, and calls startTransit again with a null first
 * argument and this continuation.
 */
package app.usecase;

import kotlin.Result;
import app.result2.ResultBox;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final TransitUseCase this$0;
    public int label;

    public SyncContinuation(TransitUseCase transitUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = transitUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object transit = this.this$0.startTransit(null, this);
        // Checking by identity against COROUTINE_SUSPENDED keeps the marker out of ResultBox.box,
        // so the caller sees the suspension.
        return transit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? transit : ResultBox.box(transit);
    }
}
