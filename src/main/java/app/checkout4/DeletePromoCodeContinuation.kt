/*
 * Removes the promo code at a discount position from the order. The position is stored as the one
 * being deleted, and the code is read from the current summary and sent with the order id. On
 * success the new summary is merged and that discount's removal error cleared. Otherwise an error
 * is stored, keyed by the discount's hashCode. Each path that reaches the end also sends a
 * TalkBack event.
 */
package app.checkout4

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.ui.effects.PlainText
import app.ui.effects.ResourceText
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.update

suspend fun deletePromoCodeContinuation(viewModel: OrderSummaryViewModel, position: Int) {
    viewModel.stateFlow.update { it.copy(
        promoCodeState = it.promoCodeState.copy(deletingPosition = position)
    ) }
    // Position must be a valid index into the current discounts, or this line throws.
    val discountReference = viewModel.stateFlow.value.summary.discounts[position].code
    // With no code at that position, the function returns before any network call.
    var currentPromoCode = if (discountReference == null) return
    else { discountReference }
    val orderId = viewModel.stateFlow.value.summary.orderId

    val response = viewModel.checkoutUpdateSummaryUseCase.runCheckoutCall(currentPromoCode, orderId)
    var e = response.exceptionOrNull()
    if (e == null) {
        val response2 = response.getOrThrow()
        val responseData = response2.success
        if (responseData != null) {
            // The code is read again from state after the call, and analytics is sent only if it
            // is still present.
            val currentPromoValue = viewModel.stateFlow.value.summary.discounts[position].code
            if (currentPromoValue != null) {
                viewModel.orderSummaryAnalytics.tracker.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:order-summary:remove-promo-code",
                        mapOf(
                            "colesapp.dim.promoCode" to currentPromoValue,
                            "colesapp.event.promoCodeEntered" to -1,
                        )
                    )
                )
            }
            viewModel.stateFlow.update { it.copy(
                summary = viewModel.mergeUpdateSummary(responseData),
                promoCodeState = it.promoCodeState.copy(
                    removeCodeError = it.promoCodeState.removeCodeError.filter { (key, _) -> key != it.summary.discounts[position].hashCode() },
                )
            ) }
            viewModel.events.tryEmit(TalkBackEvent(ResourceText(R.string.accessibility_delete_promo_code_success)))
        } else {
            val data = response2.error
            // A response with neither success nor error data ends here, leaving only the deleting
            // position changed.
            if (data == null) return
            else { data }
            viewModel.stateFlow.update { it.copy(promoCodeState = it.promoCodeState.copy(removeCodeError = it.promoCodeState.removeCodeError.plus(it.summary.discounts[position].hashCode() to PlainText(data)))) }

            viewModel.events.tryEmit(TalkBackEvent(PlainText(data)))
        }
    } else {
        val promoCodeRemoveError = if (e is NetworkIOException) ResourceText(R.string.no_internet_error_message) else ResourceText(
            R.string.delete_promo_code_api_error)

        viewModel.stateFlow.update { it.copy(promoCodeState = it.promoCodeState.copy(removeCodeError = it.promoCodeState.removeCodeError.plus(it.summary.discounts[position].hashCode() to promoCodeRemoveError))) }
        viewModel.events.tryEmit(TalkBackEvent(promoCodeRemoveError))

    }
}
