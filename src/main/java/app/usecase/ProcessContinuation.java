package app.usecase;

import kotlin.Result;
import app.result2.ResultBox;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final OrderLookupUseCase this$0;
    public int label;

    public ProcessContinuation(OrderLookupUseCase orderLookupUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = orderLookupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object order = this.this$0.fetchOrder(null, this);
        // Only a finished result is wrapped in Result. The suspended marker must pass through
        // unwrapped so the caller suspends too.
        return order == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? order : ResultBox.box(order);
    }
}
