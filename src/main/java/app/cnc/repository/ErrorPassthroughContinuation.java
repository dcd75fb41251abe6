/*
 * Suspend lambda that hands back, unchanged, the Throwable it receives. invoke binds the error to
 * a fresh instance through create and runs it at once with Unit as the resume value.
 */
package app.cnc.repository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ErrorPassthroughContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built by the constructor alone keeps null here and returns
     * null.
     */
    public Object error;

    public ErrorPassthroughContinuation(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorPassthroughContinuation copy = new ErrorPassthroughContinuation(continuation);
        copy.error = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorPassthroughContinuation) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return (Throwable) this.error;
    }
}
