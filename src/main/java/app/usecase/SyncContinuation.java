package app.usecase;

import app.result2.Result2;

public final class SyncContinuation extends k40.c_2 {
    public Object result;
    public final TransitUseCase this$0;
    public int label;

    public SyncContinuation(TransitUseCase transitUseCase, i40.e_2 continuation) {
        super(continuation);
        this.this$0 = transitUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object transit = this.this$0.startTransit(null, this);
        // Only a finished result is wrapped. The suspended marker passes through unwrapped so the
        // caller suspends.
        return transit == j40.a_2.COROUTINE_SUSPENDED ? transit : new Result2(transit);
    }
}
