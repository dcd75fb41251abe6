package app.trolley7;

import kotlin.collections.EmptyList;
import kotlin.Pair;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Each run resets the view model's defectiveItemsFlow to the empty list holder. The Pair
 * it is invoked with is never read.
 */
public final class EmitInitialStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // argument that is not a Pair fails the cast.
        EmitInitialStateLambda lambda = (EmitInitialStateLambda) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called before the reset, so nothing is changed if it throws.
        SharedHelpers.unwrapOrThrow(obj);
        this.viewModel.defectiveItemsFlow.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
