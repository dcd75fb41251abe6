/*
 * Suspend lambda fed one Set per emission. create places it on a new instance, and invoke runs the
 * body at once and returns Unit. The body rewrites the view model's shared uiStateFlow in a
 * compare-and-set loop, affecting only a Carousel2 state.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes each set of products with no similar items into the carousel state.
 */
public final class SelectedItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final DalreVelViewModel viewModel;

    public SelectedItemsCollector(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalreVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedItemsCollector selectedItemsCollector = new SelectedItemsCollector(this.viewModel, continuation);
        selectedItemsCollector.argument = obj;
        return selectedItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value must be a Set, or this cast throws ClassCastException.
        SelectedItemsCollector selectedItemsCollector = (SelectedItemsCollector) create((Set) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedItemsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShopUiState copy;
        Object objValue;
        SharedHelpers.unwrapOrThrow(obj);
        Set set = (Set) this.argument;
        MutableStateFlow stateFlow = this.viewModel.uiStateFlow;
        // Retry until the state is replaced atomically
        do {
            objValue = stateFlow.getValue();
            ShopUiState state = (ShopUiState) objValue;
            if (state instanceof Carousel2) {
                // Mask 11 (0b1011) leaves only the third bit clear, so only the no-items set is
                // replaced.
                copy = Carousel2.copy((Carousel2) state, null, null, set, 11);
            } else {
                // A non-carousel state is offered back as the same object, so the first
                // compareAndSet succeeds and the state stays as it was.
                copy = state;
            }
        } while (!stateFlow.compareAndSet(objValue, copy));
        return Unit.INSTANCE;
    }
}
