package app.search8;

import app.result2.Unit;

import app.coroutine.context.Continuation;

import coroutinebase.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Suspend lambda run for each clear-search event. It sets the view model's searchTerm to "". It
 * has no suspension point, so invokeSuspend finishes in one pass.
 */
public final class ClearSearchSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
    public final ProductSearchViewModel viewModel;

    public ClearSearchSuspendLambda(ProductSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSearchSuspendLambda(viewModel, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Ignores the event value. It binds a fresh copy to the given continuation, runs it
        // immediately and returns Unit.
        ClearSearchSuspendLambda clearSearchSuspendLambda = (ClearSearchSuspendLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = app.result2.Unit.INSTANCE;
        clearSearchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        viewModel.searchTerm.j("");
        return app.result2.Unit.INSTANCE;
    }
}
