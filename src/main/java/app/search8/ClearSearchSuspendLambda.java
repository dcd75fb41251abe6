/*
 * Suspend block that sets ProductSearchViewModel.searchTerm to an empty string; the view model
 * runs it for each searchTrigger emission. invoke builds a fresh copy through create and runs it
 * to completion with Unit.
 */
package app.search8;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class ClearSearchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductSearchViewModel viewModel;

    public ClearSearchSuspendLambda(ProductSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSearchSuspendLambda(viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit or null, or the cast throws ClassCastException; the
        // result is always Unit.
        ClearSearchSuspendLambda clearSearchSuspendLambda = (ClearSearchSuspendLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = kotlin.Unit.INSTANCE;
        clearSearchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        viewModel.searchTerm.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
