/*
 * Takes each text value from a collected flow and copies it, as a String, into the delivery
 * instruction of the option selected in the view model's slotSelectionState. invoke builds a fresh
 * instance for each value, stores the value in query and runs the body at once, so the call never
 * suspends and always returns Unit.
 */
package app.checkout7;

import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;

import app.checkout.CheckoutReserveUiSelectionModel;
import app.checkout.DeliveryOptionSelectionModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchTextCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutFragment fragment;
    public Object query;

    public SearchTextCollector(CheckoutFragment checkoutFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = checkoutFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchTextCollector searchTextCollector = new SearchTextCollector(this.fragment, continuation);
        searchTextCollector.query = obj;
        return searchTextCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CharSequence, or this cast throws ClassCastException; the incoming
        // continuation is only handed to the new instance.
        SearchTextCollector searchTextCollector = (SearchTextCollector) create((CharSequence) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        searchTextCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before any state changes.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        CheckoutViewModel viewModel = this.fragment.getViewModel();
        // String.valueOf turns a null query into the text "null".
        String valueOf = String.valueOf(charSequence);
        MutableStateFlow mutableStateFlow = viewModel.slotSelectionState;
        CheckoutReserveUiSelectionModel checkoutReserveUiSelectionModel = (CheckoutReserveUiSelectionModel) mutableStateFlow.getValue();
        DeliveryOptionSelectionModel selectedOption = ((CheckoutReserveUiSelectionModel) mutableStateFlow.getValue()).deliveryOptionSelectionModel;
        // Only the instruction changes, and the selected option keeps its signature type and
        // checked flag. With no selected option, null is passed in its place; checkoutState is not
        // touched.
        mutableStateFlow.setValue(CheckoutReserveUiSelectionModel.copy(checkoutReserveUiSelectionModel, null, null, selectedOption != null ? new DeliveryOptionSelectionModel(selectedOption.slotSignatureType, selectedOption.deliveryOptionIsChecked, valueOf) : null, 15));
        return kotlin.Unit.INSTANCE;
    }
}
