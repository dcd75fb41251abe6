package app.trolley5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

/**
 * Maps a repository failure through domainExceptionMapper. A new instance is made per call, so
 * each keeps its own error.
 */
public final class TrolleyRepositoryErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final TrolleyRepositoryImpl repository;

    public TrolleyRepositoryErrorLambda(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        TrolleyRepositoryErrorLambda lambda = new TrolleyRepositoryErrorLambda(this.repository, completion);
        lambda.error = error;
        return lambda;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // No suspension point exists, so the mapped result is returned directly from invoke.
        return ((TrolleyRepositoryErrorLambda) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only the resume value is checked here. The mapped error comes from create().
        SharedHelpers.unwrapOrThrow(result);
        Throwable t = (Throwable) this.error;
        return this.repository.domainExceptionMapper.map(t);
    }
}
