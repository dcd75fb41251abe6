/*
 * Maps a failure from a trolley repository call into that repository's domain error: a
 * two-argument suspend function takes the Throwable, and invokeSuspend hands it to
 * repository.domainExceptionMapper in one step with no suspension point.
 */
package app.trolley5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class CartErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final TrolleyRepositoryImpl repository;

    public CartErrorLambda(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        // Every call gets a fresh instance holding its own error, so two failures handled at once
        // do not share the error field.
        CartErrorLambda lambda = new CartErrorLambda(this.repository, completion);
        lambda.error = error;
        return lambda;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        return ((CartErrorLambda) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable t = (Throwable) this.error;
        return this.repository.domainExceptionMapper.map(t);
    }
}
