/*
 * Turns each order summary screen action into a zero-argument callback that acts on its receiver.
 * The receiver is a FragmentActivity for back presses and the order summary view model for every
 * other action. Some actions call view model methods directly, while others launch coroutines in
 * viewModelScope, on Dispatchers.IO for user credit and promo codes. Several actions first send an
 * analytics action event carrying the order id. Checks for an available user credit, an existing
 * payment method or a well-formed promo code decide between doing the work and updating state to
 * show an error. The receiver is cast only when an action runs, so a receiver of the wrong type
 * fails with ClassCastException at that point and not at construction.
 */
package app.checkout4

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.consent.OptStatus
import app.ui.effects.ResourceText
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Zero-argument callback that runs one of the order summary screen's actions on [receiver].
 * [Action.BACK_PRESSED] expects a [FragmentActivity], every other action an [OrderSummaryViewModel].
 */
class OrderSummaryActionAdapter(
    private val action: Action,
    private val receiver: Any,
) : () -> Unit {

    enum class Action {
        USER_CREDIT_APPLY,
        ORDER_CONFIRMATION,
        NO_PAYMENT_DIALOG_DISMISS,
        BACK_PRESSED,
        EDIT_ORDER_DETAILS,
        TROLLEY_EDIT,
        OPT_IN_TO_COLLECTABLES,
        OPT_OUT_FROM_COLLECTABLES,
        TROLLEY_REVIEW_EDIT,
        PAYMENT_METHOD,
        APPLY_PROMOTION,
        DIALOG_DISMISS,
        CONFIRM_ORDER,
        REFRESH_ORDER_SUMMARY,
        RETURN_TO_PAYMENT_FROM_DIALOG,
        CONTACT_US_FROM_DIALOG,
    }

    /**
     * The receiver is cast again on every access. BACK_PRESSED is the only action that does not
     * read this property.
     */
    private val viewModel: OrderSummaryViewModel
        get() = receiver as OrderSummaryViewModel

    override fun invoke() {
        when (action) {
            Action.USER_CREDIT_APPLY -> {
                val userCredit = viewModel.stateFlow.value.summary.userCredit
                // If the state holds no user credit, the tap does nothing at all.
                if (userCredit != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.applyUserCredit(userCredit)
                    }
                }
            }
            Action.ORDER_CONFIRMATION -> {
                val viewState = viewModel.stateFlow
                // Without a payment method the order is not confirmed: the payment view state is
                // updated and a continue error is tracked. The continue action event below is sent
                // in both cases.
                if (viewState.value.summary.paymentMethod != null) {
                    viewModel.confirmOrder()
                } else {
                    viewState.update { it.copy(paymentViewState = PaymentViewState(true, true)) }
                    viewModel.orderSummaryAnalytics.trackContinueError("Add payment method")
                }
                viewModel.orderSummaryAnalytics.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:order-summary:continue", null)
                )
            }
            // This dismissal resets only the second PaymentViewState flag. That is the flag
            // ORDER_CONFIRMATION sets to true when no payment method exists.
            Action.NO_PAYMENT_DIALOG_DISMISS -> viewModel.stateFlow.update {
                it.copy(paymentViewState = PaymentViewState(true, false))
            }
            Action.BACK_PRESSED -> (receiver as FragmentActivity).onBackPressed()
            Action.EDIT_ORDER_DETAILS -> {
                val orderId = viewModel.checkoutOrderSummary.orderId
                viewModel.orderSummaryAnalytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:order-summary:edit-order-details",
                        mapOf("colesapp.dim.orderId" to orderId)
                    )
                )
                // fetchOrder runs on viewModelScope's default dispatcher, unlike the credit and
                // promo work, which is moved to Dispatchers.IO.
                viewModel.viewModelScope.launch { viewModel.fetchOrder() }
            }
            Action.TROLLEY_EDIT -> {
                val orderId = viewModel.checkoutOrderSummary.orderId
                viewModel.orderSummaryAnalytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:order-summary:edit-trolley",
                        mapOf("colesapp.dim.orderId" to orderId)
                    )
                )
                viewModel.viewModelScope.launch { viewModel.changeTrolley() }
            }
            Action.OPT_IN_TO_COLLECTABLES -> {
                val summary = viewModel.checkoutOrderSummary
                val collectable = summary.collectableItem
                // The analytics event needs the collectable's name, so it is sent only when a
                // collectable exists.
                if (collectable != null) {
                    viewModel.orderSummaryAnalytics.tracker.track(
                        AnalyticsData(
                            AnalyticsKind.ACTION,
                            "colesapp:order-summary:collectibles:opted-in",
                            mapOf(
                                "colesapp.dim.orderId" to summary.orderId,
                                "colesapp.dim.collectableCustomerOptStatus" to "optIn",
                                "colesapp.dim.collectableName" to collectable.collectableName
                            )
                        )
                    )
                }
                // The change is launched even without a collectable; changeCollectableOptStatus
                // then returns without touching state.
                viewModel.viewModelScope.launch { changeCollectableOptStatus(viewModel, OptStatus.OPTED_IN) }
            }
            Action.OPT_OUT_FROM_COLLECTABLES -> {
                val summary = viewModel.checkoutOrderSummary
                val collectable = summary.collectableItem
                if (collectable != null) {
                    viewModel.orderSummaryAnalytics.tracker.track(
                        AnalyticsData(
                            AnalyticsKind.ACTION,
                            "colesapp:order-summary:collectibles:opted-out",
                            mapOf(
                                "colesapp.dim.orderId" to summary.orderId,
                                "colesapp.dim.collectableCustomerOptStatus" to "optOut",
                                "colesapp.dim.collectableName" to collectable.collectableName
                            )
                        )
                    )
                }
                // This mirrors the opt-in branch with OPTED_OUT, including the launch when no
                // collectable exists.
                viewModel.viewModelScope.launch { changeCollectableOptStatus(viewModel, OptStatus.OPTED_OUT) }
            }
            Action.TROLLEY_REVIEW_EDIT -> {
                val orderId = viewModel.checkoutOrderSummary.orderId
                viewModel.orderSummaryAnalytics.tracker.track(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:order-summary:edit",
                        mapOf("colesapp.dim.orderId" to orderId)
                    )
                )
                viewModel.viewModelScope.launch { viewModel.editTrolleyReview() }
            }
            // PAYMENT_METHOD and the dialog actions below hand control straight to the view model
            // without any checks or analytics.
            Action.PAYMENT_METHOD -> viewModel.onPaymentMethodClicked()
            Action.APPLY_PROMOTION -> {
                val code = viewModel.stateFlow.value.promoCodeState.promoCode
                // A promo code is 1 to 40 letters or digits.
                val isValid = code.length <= 40 && code.isNotEmpty() && code.all { it.isLetterOrDigit() }
                if (isValid) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.applyPromoCode()
                    }
                } else {
                    // The local error replaces any API error, so this path never leaves both error
                    // fields set.
                    viewModel.stateFlow.update {
                        it.copy(
                            promoCodeState = it.promoCodeState.copy(
                                addPromoCodeError = ResourceText(R.string.promo_code_local_error),
                                promoCodeApiError = null
                            )
                        )
                    }
                    // The same local error text is also emitted as a TalkBack event, so screen
                    // reader users hear why the code was rejected.
                    viewModel.events.tryEmit(TalkBackEvent(ResourceText(R.string.promo_code_local_error)))
                }
            }
            Action.DIALOG_DISMISS -> viewModel.onDialogDismiss()
            Action.CONFIRM_ORDER -> viewModel.confirmOrder()
            Action.REFRESH_ORDER_SUMMARY -> viewModel.refreshOrderSummary()
            Action.RETURN_TO_PAYMENT_FROM_DIALOG -> viewModel.onReturnToPaymentFromDialog()
            Action.CONTACT_US_FROM_DIALOG -> viewModel.onContactUsFromDialog()
        }
    }
}
