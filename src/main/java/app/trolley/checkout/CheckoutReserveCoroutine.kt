/*
 * Acts on a checkout reserve result: it may update the shopping mode, then takes the first
 * matching branch of the error's reason types. No error navigates to review, RESERVE or UNKNOWN
 * shows the reserve error dialog, PRODUCT fills productsState, and MINIMUM_ORDER_VALUE shows the
 * shortfall dialog. Branch order matters: when both UNKNOWN and PRODUCT are listed, only the
 * dialog appears and productsState is left alone.
 */
package app.trolley.checkout

import androidx.lifecycle.viewModelScope
import app.checkout.dialog.DialogActions
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.core_ui.dialog.MinimumOrderValueValidationFailedDialogType
import com.dorredor.android.core_ui.dialog.UnSuccessfulCheckoutReserveErrorDialogType
import kotlinx.coroutines.launch
import app.ordering.model.ReserveReasonType

class CheckoutReserveCoroutine(
    @JvmField val reserve: CheckoutReserve,
    @JvmField val brateNix: BrateNix,
    @JvmField val viewModel: CheckoutErrorReviewViewModel,
) {
    suspend fun run() {
        val reserveError = reserve.error
        // A null error counts as having no RESERVE reason, so the mode is also updated on success.
        val containsReserveReason = reserveError != null && reserveError.errorTypes.contains(ReserveReasonType.RESERVE)
        if (!containsReserveReason) {
            val sm = brateNix
            // The store id is applied only to a Delivery mode; a null id or any other mode passes
            // sm through unchanged.
            viewModel.brateNixUseCase.updateBrateNix(
                reserve.deliveryFulfillmentStoreId?.let { id -> if (sm is BrateNix.Delivery) BrateNix.Delivery.withFulfillmentStoreId(sm, id) else sm } ?: sm
            )
        }
        when {
            // An empty reason list counts as success; if the trolley is null, nothing happens at
            // all.
            reserveError == null || reserveError.errorTypes.isEmpty() -> {
                reserve.trolley?.let {
                    // This is launched as a separate coroutine, so run returns without waiting for
                    // the navigation.
                    viewModel.viewModelScope.launch { NavigateToReviewCoroutine(it, viewModel).invoke(this) }
                }
            }
            reserveError.errorTypes.contains(ReserveReasonType.RESERVE) || reserveError.errorTypes.contains(ReserveReasonType.UNKNOWN) -> {
                viewModel.reserveChannel.send(
                    CheckoutErrorReviewMessageDialogNavigate(
                        MessageDialogConfig(
                            UnSuccessfulCheckoutReserveErrorDialogType(brateNix.mode),
                            ErrorDialogActionHandler(viewModel, 0),
                            onDismiss = DialogActions.reserveErrorDialogAction,
                        )
                    )
                )
            }
            reserveError.errorTypes.contains(ReserveReasonType.PRODUCT) -> {
                // Null validations set an empty list.
                viewModel.productsState.value = reserveError.productValidations ?: emptyList<Any?>()
            }
            reserveError.errorTypes.contains(ReserveReasonType.MINIMUM_ORDER_VALUE) -> {
                // A null minimum sends nothing. The second value is the shortfall, for example a
                // minimum of 50 and a total of 42 give 8. Handler kinds 1 and 2 send Back and
                // Cancel.
                reserveError.minimumOrderValue?.let { minimum ->
                    viewModel.reserveChannel.send(
                        CheckoutErrorReviewMessageDialogNavigate(
                            MessageDialogConfig(
                                MinimumOrderValueValidationFailedDialogType(
                                    minimum,
                                    minimum.subtract(reserve.trolleyTotal.total)
                                ),
                                ErrorDialogActionHandler(viewModel, 1),
                                ErrorDialogActionHandler(viewModel, 2),
                                DialogActions.minimumOrderDialogAction,
                            )
                        )
                    )
                }
            }
        }
    }
}
