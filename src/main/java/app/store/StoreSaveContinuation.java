/*
 * Resume state for the repository's fetchStoreStatusesFromCsv call. It saves the resumed value,
 * marks label, then calls that method again with itself as the continuation.
 */
package app.store;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreSaveContinuation extends ContinuationImpl {

    public StoreRepository2 spilledRepository;
    public Object result;
    public int label;
    public final StoreRepository2 repository;

    public StoreSaveContinuation(StoreRepository2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit; the lower bits of label stay as they
        // were.
        label |= Integer.MIN_VALUE;
        // Passing this object as the continuation carries result and label into the call.
        Object outcome = repository.fetchStoreStatusesFromCsv(null, this);
        // COROUTINE_SUSPENDED passes through unwrapped; any other outcome is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
