package app.trolley.repository;

import app.result2.Result2;

import app.coroutine.context.e_2;

import j40.a_2;

import k40.c_2;

/**
 * Continuation for TrolleyFetcher.fetchTrolley.
 */
public final class FetchContinuation extends c_2 {
    public final TrolleyFetcher fetcher;
    public Object result;
    public int state;

    public FetchContinuation(TrolleyFetcher trolleyFetcher, e_2 continuation) {
        this.fetcher = trolleyFetcher;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        obj = this.fetcher.fetchTrolley(this);
        // The COROUTINE_SUSPENDED marker is returned as is. Any other value is wrapped in a
        // Result2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new Result2<>(obj);
    }
}
