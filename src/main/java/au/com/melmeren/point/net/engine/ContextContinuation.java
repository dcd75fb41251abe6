/*
 * Carries the suspended state of EngineBase.loadAppState between suspension points: the resume
 * result, the label, and the values held across a suspension (a Context, an Instant, a
 * PermissionState and an int step). On resume it re-enters loadAppState with null as the first
 * argument and itself as the continuation.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import app.engine.EngineBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.threeten.bp.Instant;

public final class ContextContinuation extends ContinuationImpl {
    /**
     * Value or failure from the latest resumption, stored before loadAppState is re-entered.
     */
    public Object result;

    public int label;

    public final EngineBase owner;

    public Context context;

    public Instant instant;

    public PermissionState service;

    public int step;

    public ContextContinuation(EngineBase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.loadAppState(null, this);
    }
}
