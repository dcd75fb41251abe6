/*
 * Holds the suspended state of EngineBase.fetchAppState: the resume result, the label, and the
 * PermissionState and int step held across a suspension. On resume it re-enters fetchAppState with
 * null and itself as the continuation.
 */
package au.com.melmeren.point.net.engine;

import app.engine.EngineBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final EngineBase owner;

    public PermissionState service;

    public int step;

    public ServiceContinuation(EngineBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchAppState(null, this);
    }
}
