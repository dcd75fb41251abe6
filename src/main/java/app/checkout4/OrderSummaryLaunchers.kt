package app.checkout4

import androidx.lifecycle.viewModelScope
import app.navigation.actions.PaymentErrorAction
import app.navigation.actions.PaymentUpdatedAction
import app.session2.EventStream
import com.dorredor.android.core_models.checkout.payment.PaymentVerificationResult
import kotlinx.coroutines.flow.update
import com.dorredor.android.core_models.base_repository.SessionTimeOutException
import com.dorredor.android.core_models.base_repository.UnexpectedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Starts the order summary's background work in its view model scope.
 */
object OrderSummaryLaunchers {
    @JvmStatic
    fun contactHelp(viewModel: OrderSummaryViewModel) {
        viewModel.viewModelScope.launch { viewModel.contactHelp() }
    }

    @JvmStatic
    fun refresh(viewModel: OrderSummaryViewModel) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { refreshOrderSummaryContinuation(viewModel) }
    }

    @JvmStatic
    fun placeOrder(viewModel: OrderSummaryViewModel) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { PlaceOrderCoroutine(viewModel)() }
    }

    @JvmStatic
    fun addPaymentLink(viewModel: OrderSummaryViewModel) {
        viewModel.viewModelScope.launch { AddPaymentLinkCoroutine(viewModel)() }
    }

    /**
     * Follows the payment page's callbacks: an updated payment method reloads the summary, and a
     * failure shows the error dialog, whose retry opens the payment page again.
     */
    @JvmStatic
    fun observePayments(viewModel: OrderSummaryViewModel, checkoutPaymentNotifier: EventStream) {
        viewModel.viewModelScope.launch {
            checkoutPaymentNotifier.events.collect { callback ->
                when (callback) {
                    is PaymentUpdatedAction -> OrderSummaryViewModel.refreshOrderSummary(viewModel)
                    is PaymentErrorAction -> viewModel.handleFailure(
                        if (callback.isSessionExpired) SessionTimeOutException() else UnexpectedException("Payment method update failed")
                    ) {
                        OrderSummaryViewModel.showLoadingAndAddPaymentLink(viewModel)
                    }
                }
            }
        }
    }

    /**
     * Continues the order with the 3-D Secure result; without a result (the page was closed) the
     * summary stops loading.
     */
    @JvmStatic
    fun verifyPayment(viewModel: OrderSummaryViewModel, result: PaymentVerificationResult?) {
        if (result == null) {
            viewModel.stateFlow.update { it.copy(isFullScreenLoading = false) }
        } else {
            viewModel.viewModelScope.launch(Dispatchers.IO) { verifyPaymentContinuation(viewModel, result) }
        }
    }
}
