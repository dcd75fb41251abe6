/*
 * Error handler shaped as a suspend lambda over (error, continuation): it keeps the shared
 * repository, copies it into a new instance per error and returns the mapped domain error from
 * repository.domainExceptionMapper without suspending.
 */
package app.trolley5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class ReplaceErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final TrolleyRepositoryImpl repository;

    public ReplaceErrorLambda(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        ReplaceErrorLambda lambda = new ReplaceErrorLambda(this.repository, completion);
        lambda.error = error;
        return lambda;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        return ((ReplaceErrorLambda) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through SharedHelpers.unwrapOrThrow before the stored error is
        // read, so that check runs ahead of any mapping.
        SharedHelpers.unwrapOrThrow(result);
        Throwable t = (Throwable) this.error;
        return this.repository.domainExceptionMapper.map(t);
    }
}
