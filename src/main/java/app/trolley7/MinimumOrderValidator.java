/*
 * Coroutine lambda that, given the current ViewState, shows the minimum order value dialog for the
 * validation data it was built with. The dialog gets the minimum order value and a second amount:
 * that minimum less a value read from a Success state's pricing config. Two action references,
 * built from codes 11 and 12 and the view model, go with the dialog.
 */
package app.trolley7;

import app.trolley.analytics2.LatLng2;
import app.trolley2.TrolleyValidationData;
import ixbetor.SharedHelpers;

import com.dorredor.android.core_ui.dialog.MinimumOrderValueValidationFailedDialogType;
import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class MinimumOrderValidator extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Validation data fixed at construction and passed into every instance that create makes.
     */
    public final TrolleyValidationData orderSummary;
    public Object value;
    public final TrolleyViewModel viewModel;

    public MinimumOrderValidator(TrolleyViewModel trolleyViewModel, TrolleyValidationData trolleyValidationData, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = trolleyViewModel;
        this.orderSummary = trolleyValidationData;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MinimumOrderValidator minimumOrderValidator = new MinimumOrderValidator(this.viewModel, this.orderSummary, continuation);
        minimumOrderValidator.value = obj;
        return minimumOrderValidator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MinimumOrderValidator minimumOrderValidator = (MinimumOrderValidator) create((ViewState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        minimumOrderValidator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ViewState viewState = (ViewState) this.value;
        // Only a Success state supplies a value, read as latitude from its pricing config cast to
        // LatLng2; any other state uses 0.0, so the second amount equals the full minimum.
        double d = viewState instanceof Success ? ((LatLng2) ((Success) viewState).pricingConfig).latitude : 0.0d;
        TrolleyValidationData trolleyValidationData = this.orderSummary;
        // This field is unboxed just below, so it must be non-null whenever this lambda runs.
        Double d2 = trolleyValidationData.minimumOrderValueIfTrolleyHasNotMetMov;
        z0_2.n(d2);
        // Going through String.valueOf keeps the double's short decimal text, so 25.5 becomes
        // exactly 25.5 rather than its full binary expansion.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(d2.doubleValue()));
        Double d3 = trolleyValidationData.minimumOrderValueIfTrolleyHasNotMetMov;
        z0_2.n(d3);
        // The subtraction is done in double before conversion: a minimum of 50.0 and a value of
        // 32.5 give 17.5.
        MinimumOrderValueValidationFailedDialogType minimumOrderValueValidationFailedDialogType = new MinimumOrderValueValidationFailedDialogType(bigDecimal, new BigDecimal(String.valueOf(d3.doubleValue() - d)));
        TrolleyViewModel trolleyViewModel = this.viewModel;
        // The dialog is shown through the view model, with action references built from codes 11
        // and 12.
        trolleyViewModel.showMessageDialog(minimumOrderValueValidationFailedDialogType, new TrolleyActionReference(11, trolleyViewModel), new TrolleyActionReference(12, trolleyViewModel));
        return kotlin.Unit.INSTANCE;
    }
}
