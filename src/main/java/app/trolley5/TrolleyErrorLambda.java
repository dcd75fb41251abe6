/*
 * Converts a Throwable raised by AbandonedTrolleyRepositoryImpl into a domain error, using that
 * repository's exceptionMapper rather than the domainExceptionMapper used by the
 * TrolleyRepositoryImpl handlers.
 */
package app.trolley5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class TrolleyErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final AbandonedTrolleyRepositoryImpl api;

    public TrolleyErrorLambda(AbandonedTrolleyRepositoryImpl api, Continuation completion) {
        super(2, completion);
        this.api = api;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        // A new instance per error means the api reference is shared but each error field belongs
        // to one call only.
        TrolleyErrorLambda lambda = new TrolleyErrorLambda(this.api, completion);
        lambda.error = error;
        return lambda;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // invokeSuspend runs at once with Unit, so the mapped error is returned from invoke in the
        // same call.
        return ((TrolleyErrorLambda) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable t = (Throwable) this.error;
        return this.api.exceptionMapper.map(t);
    }
}
