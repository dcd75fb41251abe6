/*
 * Suspend lambda fed one Long per emission. create stores it on a fresh instance, and invoke runs
 * the body at once and ignores its result. The body updates the view model's shared uiStateFlow in
 * a compare-and-set loop and changes only a Carousel2 state.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes each shop-similar loading product id into the carousel state.
 */
public final class RemainingTimeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final DalreVelViewModel viewModel;

    public RemainingTimeCollector(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalreVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RemainingTimeCollector remainingTimeCollector = new RemainingTimeCollector(this.viewModel, continuation);
        remainingTimeCollector.argument = obj;
        return remainingTimeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a Long, or this cast throws ClassCastException.
        RemainingTimeCollector remainingTimeCollector = (RemainingTimeCollector) create((Long) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        remainingTimeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShopUiState copy;
        Object objValue;
        SharedHelpers.unwrapOrThrow(obj);
        Long remainingTime = (Long) this.argument;
        MutableStateFlow stateFlow = this.viewModel.uiStateFlow;
        // Retry until the state is replaced atomically
        do {
            objValue = stateFlow.getValue();
            ShopUiState state = (ShopUiState) objValue;
            if (state instanceof Carousel2) {
                // Mask 13 (0b1101) leaves only the second bit clear, so only shopSimilarLoadingProductId is
                // replaced.
                copy = Carousel2.copy((Carousel2) state, null, remainingTime, null, 13);
            } else {
                // For any other state the same object is offered back, so compareAndSet succeeds
                // on the first pass and nothing changes.
                copy = state;
            }
        } while (!stateFlow.compareAndSet(objValue, copy));
        return Unit.INSTANCE;
    }
}
