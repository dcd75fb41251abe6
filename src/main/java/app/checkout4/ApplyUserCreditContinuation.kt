/*
 * Applies the order's user credits at checkout and reports the outcome in the view state and as a
 * TalkBack announcement. The credit state is marked as applying, then the use case gets the credit
 * ids and order id. Each outcome replaces the whole credit state with a fresh UserCreditViewState:
 * empty with a merged summary on success, or holding an error text.
 */
package app.checkout4

import app.ui.effects.ResourceText
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.update

suspend fun applyUserCreditContinuation(viewModel: OrderSummaryViewModel, creditData: CheckoutOrderUserCredit) {
    viewModel.stateFlow.update { it.copy(userCreditState = UserCreditViewState(isApplyCredit = true)) }
    val creditList = creditData.creditIds
    val checkoutId = viewModel.checkoutOrderSummary.orderId

    val response = viewModel.checkoutApplyUserCreditUseCase.processCheckout(creditList, checkoutId)
    // A failed result is split by exception type below. A successful result can still carry no
    // success payload, which is treated as a generic error.
    var e = response.exceptionOrNull()
    if (e == null) {
        val response2 = response.getOrThrow().success
        if (response2 != null) {
            viewModel.events.tryEmit(TalkBackEvent(ResourceText(R.string.accessibility_apply_user_credit_success)))
            viewModel.stateFlow.update { it.copy(
                userCreditState = UserCreditViewState(),
                summary = viewModel.mergeUpdateSummary(response2)) }
        } else {
            viewModel.events.emit(TalkBackEvent(ResourceText(R.string.generic_short_error_message)))
            viewModel.stateFlow.update { it.copy(userCreditState = UserCreditViewState(userCreditApplyError = ResourceText(
                R.string.generic_short_error_message))) }
        }
    } else {
        // Only NetworkIOException gets the no-internet text; any other failure gets the generic
        // one.
        if (e is NetworkIOException) {
            viewModel.stateFlow.update { it.copy(userCreditState = UserCreditViewState(userCreditApplyError = ResourceText(
                R.string.no_internet_error_message))) }
            viewModel.events.emit(TalkBackEvent(ResourceText(R.string.no_internet_error_message)))
        } else {
            viewModel.stateFlow.update { it.copy(userCreditState = UserCreditViewState(userCreditApplyError = ResourceText(
                R.string.generic_short_error_message))) }
            viewModel.events.emit(TalkBackEvent(ResourceText(R.string.generic_short_error_message)))
        }
    }

}
