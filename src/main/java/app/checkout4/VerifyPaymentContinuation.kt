/*
 * Verifies a payment result for the current order, then hands a successful verification to order
 * placement.
 */
package app.checkout4

import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

suspend fun verifyPaymentContinuation(viewModel: OrderSummaryViewModel, input: PaymentVerificationResult) {
    val s = viewModel.stateFlow.value.summary
    val response = viewModel.orderConfirmUseCase.verifyPayment(input, s.orderId, s.brateNix)
    val successData = response.getOrNull()
    val error = response.exceptionOrNull()
    if (successData != null) {
        // Confirmation runs in its own coroutine in viewModelScope, so this function returns
        // without waiting for it.
        viewModel.viewModelScope.launch { PlaceOrderCoroutine(viewModel).confirmOrder(successData) }
    } else {
        if (error != null) {
            viewModel.handleFailure(error) {
                viewModel.closeScreen()
            }
        }
    }
}
