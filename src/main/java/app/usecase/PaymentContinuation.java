package app.usecase;

import kotlin.Result;
import app.result2.ResultBox;

public final class PaymentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final MarkArrivedUseCase this$0;
    public int label;

    public PaymentContinuation(MarkArrivedUseCase markArrivedUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = markArrivedUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object arrived = this.this$0.markArrived(null, this);
        // Only a finished result is wrapped in Result. The suspended marker passes through
        // unwrapped so the caller suspends.
        return arrived == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? arrived : ResultBox.box(arrived);
    }
}
