/*
 * Two-argument coroutine body that passes a Throwable to the handler's deviceInfo.handleError and
 * returns whatever that call returns. create stores its first argument in the error field of a new
 * instance. invoke casts that argument to Throwable first, so any other type fails with
 * ClassCastException before the handler is reached.
 */
package app.coroutines2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ErrorRecoveryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written in this class only by create, on the new instance whose body later reads it. It is
     * not final because it is set after construction.
     */
    public Object error;
    public final FeedbackSubmitter handler;

    public ErrorRecoveryContinuation(FeedbackSubmitter feedbackSubmitter, Continuation continuation) {
        super(2, continuation);
        this.handler = feedbackSubmitter;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ErrorRecoveryContinuation copy = new ErrorRecoveryContinuation(this.handler, continuation);
        copy.error = value;
        return copy;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        // Unlike a body that returns Unit, this passes the handler's result straight back to the
        // caller.
        return ((ErrorRecoveryContinuation) create((Throwable) error, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        return this.handler.deviceInfo.handleError((Throwable) this.error);
    }
}
