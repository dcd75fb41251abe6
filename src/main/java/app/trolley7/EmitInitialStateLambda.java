package app.trolley7;

import collections.EmptyListHolder;
import app.result2.KeyValuePair;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Each run resets the view model's defectiveItemsFlow to the empty list holder. The KeyValuePair
 * it is invoked with is never read.
 */
public final class EmitInitialStateLambda extends SuspendLambda implements Function2 {
    public final TrolleyViewModel viewModel;

    public EmitInitialStateLambda(TrolleyViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitInitialStateLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it to completion and returns Unit itself. An
        // argument that is not a KeyValuePair fails the cast.
        EmitInitialStateLambda lambda = (EmitInitialStateLambda) create((KeyValuePair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called before the reset, so nothing is changed if it throws.
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.defectiveItemsFlow.setValue(EmptyListHolder.INSTANCE);
        return Unit.INSTANCE;
    }
}
