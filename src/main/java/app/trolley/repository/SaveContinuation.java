package app.trolley.repository;

import app.result2.Result2;

import app.coroutine.context.e_2;

import j40.a_2;

import k40.c_2;

/**
 * Continuation for TrolleySyncer.syncTrolley.
 */
public final class SaveContinuation extends c_2 {
    public final TrolleySyncer syncer;
    public Object result;
    public int state;

    public SaveContinuation(TrolleySyncer trolleySyncer, e_2 continuation) {
        this.syncer = trolleySyncer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        obj = this.syncer.syncTrolley(null, this);
        // The COROUTINE_SUSPENDED marker is returned as is. Any other value is wrapped in a
        // Result2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new Result2<>(obj);
    }
}
