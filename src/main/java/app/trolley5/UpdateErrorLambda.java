/*
 * Maps a Throwable to a domain error through repository.domainExceptionMapper, packaged as a
 * two-argument suspend function: create makes a new instance that holds the error, and invoke runs
 * it at once with Unit as the result.
 */
package app.trolley5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class UpdateErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final TrolleyRepositoryImpl repository;

    public UpdateErrorLambda(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        UpdateErrorLambda lambda = new UpdateErrorLambda(this.repository, completion);
        lambda.error = error;
        return lambda;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // Casting to Throwable means a non-throwable argument fails with ClassCastException; the
        // mapped value comes back from invoke in the same call, since nothing suspends.
        return ((UpdateErrorLambda) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable t = (Throwable) this.error;
        return this.repository.domainExceptionMapper.map(t);
    }
}
