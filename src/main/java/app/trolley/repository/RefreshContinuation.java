package app.trolley.repository;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for ValidateTrolleyUseCase.validateTrolley.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public final ValidateTrolleyUseCase owner;
    public Object result;
    public int state;

    public RefreshContinuation(ValidateTrolleyUseCase validateTrolleyUseCase, Continuation continuation) {
        super(continuation);
        this.owner = validateTrolleyUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        // The COROUTINE_SUSPENDED marker is returned as is. Any other value is wrapped in a
        // Result.
        obj = this.owner.validateTrolley(this);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.box(obj);
    }
}
