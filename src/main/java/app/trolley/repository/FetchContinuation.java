package app.trolley.repository;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TrolleyFetcher.fetchTrolley.
 */
public final class FetchContinuation extends ContinuationImpl {
    public final TrolleyFetcher fetcher;
    public Object result;
    public int state;

    public FetchContinuation(TrolleyFetcher trolleyFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = trolleyFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        obj = this.fetcher.fetchTrolley(this);
        // The COROUTINE_SUSPENDED marker is returned as is. Any other value is wrapped in a
        // Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.box(obj);
    }
}
