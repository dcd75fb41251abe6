package app.trolley.repository;

import app.result2.Result2;

import app.coroutine.context.e_2;

import j40.a_2;

import k40.c_2;

/**
 * Continuation for ValidateTrolleyUseCase.validateTrolley.
 */
public final class RefreshContinuation extends c_2 {
    public final ValidateTrolleyUseCase owner;
    public Object result;
    public int state;

    public RefreshContinuation(ValidateTrolleyUseCase validateTrolleyUseCase, e_2 continuation) {
        this.owner = validateTrolleyUseCase;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // The COROUTINE_SUSPENDED marker is returned as is. Any other value is wrapped in a
        // Result2.
        obj = this.owner.validateTrolley(this);
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new Result2<>(obj);
    }
}
