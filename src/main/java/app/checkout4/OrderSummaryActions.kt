package app.checkout4

import com.dorredor.android.core_models.checkout.CheckoutUpdateSummarySuccess
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderUserCredit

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

/** The current summary with the discounts, total and credit of an update. */
internal fun OrderSummaryViewModel.buildSummary(success: CheckoutUpdateSummarySuccess) = mergeUpdatedSummary(success)

/** Removes the promo code of the discount at [position]. */
internal suspend fun OrderSummaryViewModel.removePromotion(position: Int) = deletePromoCodeContinuation(this, position)
