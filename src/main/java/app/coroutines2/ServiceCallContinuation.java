/*
 * Continuation for a suspending call to FeedbackSubmitter.submit. When resumed, it records the
 * result, sets the top bit of label and calls submit again with itself as the continuation. A
 * suspend marker is returned unchanged, and any other value goes through ResultBox.box.
 */
package app.coroutines2;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    /**
     * Not read or written anywhere in this class.
     */
    public FeedbackSubmitter delegate;
    public Object result;
    public int label;
    public final FeedbackSubmitter service;

    public ServiceCallContinuation(FeedbackSubmitter feedbackSubmitter, Continuation continuation) {
        super(continuation);
        this.service = feedbackSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower bits alone. For example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object submit = this.service.submit(null, this);
        return submit == CoroutineSingletons.COROUTINE_SUSPENDED ? submit : ResultBox.box(submit);
    }
}
