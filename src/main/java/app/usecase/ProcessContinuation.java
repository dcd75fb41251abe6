package app.usecase;

import app.result2.Result2;

public final class ProcessContinuation extends k40.c_2 {
    public Object result;
    public final OrderLookupUseCase this$0;
    public int label;

    public ProcessContinuation(OrderLookupUseCase orderLookupUseCase, i40.e_2 continuation) {
        super(continuation);
        this.this$0 = orderLookupUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object order = this.this$0.fetchOrder(null, this);
        // Only a finished result is wrapped in Result2. The suspended marker must pass through
        // unwrapped so the caller suspends too.
        return order == j40.a_2.COROUTINE_SUSPENDED ? order : new Result2(order);
    }
}
