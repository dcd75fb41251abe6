/*
 * Single-argument coroutine body whose only work is calling refresh on the CartCallbacks it holds.
 * create makes a fresh instance with the same target for a new continuation. invoke runs that
 * copy's body at once and returns Unit, so each invoke leads to one refresh call.
 */
package app.categories;

import d1.CartCallbacks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function1;

public final class CategoryRefreshAction extends SuspendLambda implements Function1<Object, Object> {
    public final CartCallbacks viewModel;

    public CategoryRefreshAction(CartCallbacks viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CategoryRefreshAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        CategoryRefreshAction action = (CategoryRefreshAction) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        // Runs after the resumed result is passed to unwrapOrThrow. If that call throws, refresh
        // is not reached.
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
