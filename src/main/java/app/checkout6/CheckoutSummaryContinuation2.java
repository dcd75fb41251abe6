package app.checkout6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Saved state of getCheckoutSummary between suspensions. That function reads back result and
 * label.
 */
public final class CheckoutSummaryContinuation2 extends ContinuationImpl {
    public CheckoutRepositoryImpl service;
    public Object result;
    public int label;
    public final CheckoutRepositoryImpl repository;

    public CheckoutSummaryContinuation2(CheckoutRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues at the stored label
        this.label |= Integer.MIN_VALUE;
        Object object = this.repository.getCheckoutSummary(null, null, null, null, null, null, this);
        // The suspended marker passes through unwrapped. Any finished value is wrapped in Result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : ResultBox.box(object);
    }
}
