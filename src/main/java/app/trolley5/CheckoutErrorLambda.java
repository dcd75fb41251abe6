/*
 * Suspend function that receives a Throwable and returns whatever
 * repository.domainExceptionMapper.map makes of it; invoke builds a new instance through create,
 * stores the error there and runs invokeSuspend straight away with Unit.
 */
package app.trolley5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class CheckoutErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final TrolleyRepositoryImpl repository;

    public CheckoutErrorLambda(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object error, Continuation completion) {
        CheckoutErrorLambda lambda = new CheckoutErrorLambda(this.repository, completion);
        lambda.error = error;
        return lambda;
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // The first argument is cast to Throwable, so passing anything else fails with
        // ClassCastException before the mapper is reached.
        return ((CheckoutErrorLambda) create((Throwable) throwable, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable t = (Throwable) this.error;
        return this.repository.domainExceptionMapper.map(t);
    }
}
