/*
 * Coroutine body that writes an EmptyState for one carousel item into the home view model. It
 * holds the view model, the CarouselCuratedDelegateItem and an index, and create copies all three
 * into each new instance. When invoked, the body runs at once and never suspends.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.home.delegate.CarouselCuratedDelegateItem;
import kotlin.Unit;
import app.state.EmptyState;
import ixbetor.SharedHelpers;

/**
 * Coroutine body that hands an empty state for the carousel item at the
 * given index to the view model.
 */
public final class RefreshSuggestionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final CarouselCuratedDelegateItem request;
    public final int index;

    public RefreshSuggestionsCoroutine(HomeViewModel viewModel, CarouselCuratedDelegateItem request, int index, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
        this.index = index;
    }

    @Override
    public Continuation create(Object scope, Continuation continuation) {
        CarouselCuratedDelegateItem request = this.request;
        int index = this.index;
        HomeViewModel viewModel = this.viewModel;
        RefreshSuggestionsCoroutine coro = new RefreshSuggestionsCoroutine(viewModel, request, index, continuation);
        return coro;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        RefreshSuggestionsCoroutine coro = (RefreshSuggestionsCoroutine) this.create((kotlinx.coroutines.CoroutineScope) o1, (Continuation) o2);
        Unit ret = Unit.INSTANCE;
        coro.invokeSuspend(ret);
        return ret;
    }

    @Override
    public Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        // A fresh EmptyState is made on each run, so no two runs share a state object.
        EmptyState state = new EmptyState();
        CarouselCuratedDelegateItem request = this.request;
        int index = this.index;
        HomeViewModel viewModel = this.viewModel;
        // The item and index choose where the state lands. The static
        // HomeViewModel.insertOrderItem receives the view model as an explicit argument.
        HomeViewModel.insertOrderItem(viewModel, request, index, state);
        return Unit.INSTANCE;
    }
}
