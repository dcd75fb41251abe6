/*
 * Suspend lambda that forwards an error to the owning CncRepository's settings.handleError and
 * returns its answer. create copies the owner into a fresh instance holding the error, and invoke
 * runs that copy straight away with Unit as the resume value.
 */
package app.cnc.repository;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ThirdStepErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    /**
     * Shared by the original and all copies, so every error from this lambda reaches the same
     * settings object.
     */
    public final CncRepository owner;

    public ThirdStepErrorContinuation(CncRepository repo, Continuation completion) {
        super(2, completion);
        this.owner = repo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThirdStepErrorContinuation copy = new ThirdStepErrorContinuation(this.owner, continuation);
        copy.error = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThirdStepErrorContinuation) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable th = (Throwable) this.error;
        return this.owner.settings.handleError(th);
    }
}
