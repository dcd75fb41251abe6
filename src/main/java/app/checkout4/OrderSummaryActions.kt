package app.checkout4

import androidx.lifecycle.viewModelScope
import app.trolley.repository.LocalTrolleyCrudUseCase
import app.trolley.repository.TrolleyStoreImpl
import app.trolley5.TrolleyRepository
import com.dorredor.android.core_models.checkout.CheckoutUpdateSummarySuccess
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit
import kotlinx.coroutines.launch
import prefs.GeneralPreferences
import search2.ProductRepository

/**
 * The order summary's user actions, as its action adapter calls them.
 */
internal suspend fun OrderSummaryViewModel.applyUserCredit(userCredit: CheckoutOrderUserCredit) =
    applyUserCreditContinuation(this, userCredit)

internal fun OrderSummaryViewModel.confirmOrder() = placeOrder()

internal fun OrderSummaryViewModel.onDialogDismiss() = dismissDialog()

internal fun OrderSummaryViewModel.refreshOrderSummary() = OrderSummaryViewModel.refreshOrderSummary(this)

internal fun OrderSummaryViewModel.onPaymentMethodClicked() = OrderSummaryViewModel.showLoadingAndAddPaymentLink(this)

internal fun OrderSummaryViewModel.onContactUsFromDialog() = OrderSummaryViewModel.dismissDialogAndContactHelp(this)

/** Closes the payment error dialog and opens the payment method page again. */
internal fun OrderSummaryViewModel.onReturnToPaymentFromDialog() {
    dismissDialog()
    OrderSummaryViewModel.showLoadingAndAddPaymentLink(this)
}

/** Back to the checkout step to change the slot or options. */
internal suspend fun OrderSummaryViewModel.fetchOrder() = dismissEventContinuation(this)

/** Back to the trolley review to change substitutions. */
internal suspend fun OrderSummaryViewModel.editTrolleyReview() = showEventContinuation(this)

/** Back to the trolley. */
internal suspend fun OrderSummaryViewModel.changeTrolley() = emitState()

/** Loads the order summary again. */
internal fun OrderSummaryViewModel.loadSummary() = OrderSummaryViewModel.refreshOrderSummary(this)

internal fun OrderSummaryViewModel.fetchSummary() = loadSummary()

/** Leaves the order summary for the step before it, the trolley review. */
internal fun OrderSummaryViewModel.closeScreen() {
    viewModelScope.launch { showEventContinuation(this@closeScreen) }
}

/** The contact button of the payment dialogs: closes the dialog and opens the help page. */
internal fun OrderSummaryViewModel.refresh() = OrderSummaryViewModel.dismissDialogAndContactHelp(this)

/** The local trolley store behind the view model's trolley use case. */
internal val LocalTrolleyCrudUseCase.trolleyRepository: TrolleyRepository
    get() = (this as TrolleyStoreImpl).trolleyRepository

internal val ProductRepository.preferences: GeneralPreferences
    get() = generalPreferences

/** The current summary with the discounts, total and credit of an update. */
internal fun OrderSummaryViewModel.buildSummary(success: CheckoutUpdateSummarySuccess) = mergeUpdatedSummary(success)

/** Removes the promo code of the discount at [position]. */
internal suspend fun OrderSummaryViewModel.removePromotion(position: Int) = deletePromoCodeContinuation(this, position)
