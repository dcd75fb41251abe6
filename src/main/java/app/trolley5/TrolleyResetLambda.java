/*
 * Suspend function over a Unit argument that resets the repository's published totals to a
 * TrolleyTotal2 of zero price and zero saving.
 */
package app.trolley5;

import app.trolley.TrolleyTotal2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class TrolleyResetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrolleyRepositoryImpl repository;

    public TrolleyResetLambda(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object unused, Continuation completion) {
        // No argument is captured, so the new instance needs only the repository.
        return new TrolleyResetLambda(this.repository, completion);
    }

    @Override
    public final Object invoke(Object unused, Object completion) {
        TrolleyResetLambda lambda = (TrolleyResetLambda) create((Unit) unused, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned, which matches what
        // invokeSuspend returns anyway.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        // Both values are 0.0, so observers of stateFlow see a zeroed total instead of the last
        // one published.
        this.repository.stateFlow.setValue(new TrolleyTotal2(0.0d, 0.0d));
        return Unit.INSTANCE;
    }
}
