package app.trolley.repository;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TrolleySyncer.syncTrolley.
 */
public final class SaveContinuation extends ContinuationImpl {
    public final TrolleySyncer syncer;
    public Object result;
    public int state;

    public SaveContinuation(TrolleySyncer trolleySyncer, Continuation continuation) {
        super(continuation);
        this.syncer = trolleySyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed.
        this.state |= Integer.MIN_VALUE;
        obj = this.syncer.syncTrolley(null, this);
        // The COROUTINE_SUSPENDED marker is returned as is. Any other value is wrapped in a
        // Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.box(obj);
    }
}
