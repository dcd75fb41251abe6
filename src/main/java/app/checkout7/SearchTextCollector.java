package app.checkout7;

import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;

import app.checkout.CheckoutReserveUiSelectionModel;
import app.checkout.DeliveryOptionSelectionModel;
import app.coroutines.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.results.ResultUtils;

import app.coroutine.context.e_2;

import kotlinx.coroutines.flow.j2_2;

/**
 * Copies search text into the selected delivery option.
 */
public final class SearchTextCollector extends SuspendLambdaBase implements BinaryFunction {
    public final CheckoutFragment fragment;
    public Object query;

    public SearchTextCollector(CheckoutFragment checkoutFragment, e_2 continuation) {
        super(2, continuation);
        this.fragment = checkoutFragment;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SearchTextCollector searchTextCollector = new SearchTextCollector(this.fragment, continuation);
        searchTextCollector.query = obj;
        return searchTextCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchTextCollector searchTextCollector = (SearchTextCollector) create((CharSequence) obj, (e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        // Runs the body straight away and always returns Unit.
        searchTextCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before the query is touched.
        ResultUtils.unwrapOrThrow(obj);
        CharSequence charSequence = (CharSequence) this.query;
        CheckoutViewModel viewModel = this.fragment.getViewModel();
        // A null query becomes the text "null", because String.valueOf handles null this way.
        String valueOf = String.valueOf(charSequence);
        j2_2 mutableStateFlow = viewModel.slotSelectionState;
        CheckoutReserveUiSelectionModel checkoutReserveUiSelectionModel = (CheckoutReserveUiSelectionModel) mutableStateFlow.getValue();
        DeliveryOptionSelectionModel selectedOption = ((CheckoutReserveUiSelectionModel) mutableStateFlow.getValue()).deliveryOptionSelectionModel;
        // Changes only the text of an option that is already selected, keeping its signature type
        // and checked flag. With no selection the option stays null.
        mutableStateFlow.j(CheckoutReserveUiSelectionModel.copy(checkoutReserveUiSelectionModel, null, null, selectedOption != null ? new DeliveryOptionSelectionModel(selectedOption.slotSignatureType, selectedOption.deliveryOptionIsChecked, valueOf) : null, 15));
        return e40.t_2.a;
    }
}
