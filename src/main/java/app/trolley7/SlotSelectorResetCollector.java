/*
 * Coroutine lambda that gets a DraneTor value through create, which stores it in state on a fresh
 * instance; invoke then runs invokeSuspend once with Unit. The body checks that value and may
 * replace the view model's uiStateFlow value with an edited copy of the current ComponentInput.
 */
package app.trolley7;

import app.fulfilment.ExpiredBrateNix;
import app.fulfilment.DraneTor;
import ixbetor.SharedHelpers;

import com.dorredor.android.core_ui.compose.component.ComponentInput;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Runs per DraneTor value; only an ExpiredBrateNix resets the slot selector state in
 * uiStateFlow.
 */
public final class SlotSelectorResetCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final TrolleyViewModel viewModel;

    public SlotSelectorResetCollector(TrolleyViewModel trolleyViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SlotSelectorResetCollector slotSelectorResetCollector = new SlotSelectorResetCollector(this.viewModel, continuation);
        slotSelectorResetCollector.state = obj;
        return slotSelectorResetCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SlotSelectorResetCollector slotSelectorResetCollector = (SlotSelectorResetCollector) create((DraneTor) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        slotSelectorResetCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        SharedHelpers.unwrapOrThrow(obj);
        if (((DraneTor) this.state) instanceof ExpiredBrateNix) {
            MutableStateFlow mutableStateFlow = this.viewModel.uiStateFlow;
            // Compare-and-set loop: read the current value, build the copy, and retry if another
            // writer changed the flow in between, so concurrent updates are not lost.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ComponentInput.copy$default((ComponentInput) value, null, false, false, false, false, null, 31)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
