package app.usecase;

import app.result2.Result2;

public final class PaymentContinuation extends k40.c_2 {
    public Object result;
    public final MarkArrivedUseCase this$0;
    public int label;

    public PaymentContinuation(MarkArrivedUseCase markArrivedUseCase, i40.e_2 continuation) {
        super(continuation);
        this.this$0 = markArrivedUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object arrived = this.this$0.markArrived(null, this);
        // Only a finished result is wrapped in Result2. The suspended marker passes through
        // unwrapped so the caller suspends.
        return arrived == j40.a_2.COROUTINE_SUSPENDED ? arrived : new Result2(arrived);
    }
}
