/*
 * Rebuilds the order summary's view states. Each copy passes every field to the state's
 * constructor by position and takes the current value for any argument left out, so the parameter
 * order must match the constructor's order. The two factory functions make a fresh promo code
 * state and a fresh user credit state. The promo code state has no apply in progress, an empty
 * code, no errors, no pending or failed removal and an empty removal error map. The user credit
 * state always passes a fixed 0 as its third value.
 */
package app.checkout4

import app.ui.cart.CtaUtils
import app.ui.effects.ResourceText
import app.ui.effects.UiText
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.dorredor.android.core_ui.compose.component.DialogModel

/**
 * Copies of the order summary states with the named fields replaced, as their generated copy
 * functions give them.
 */
fun OrderSummaryViewState.copy(
    promoCodeState: PromoCodeViewState = this.promoCodeState,
    userCreditState: UserCreditViewState = this.userCreditState,
    paymentViewState: PaymentViewState = this.paymentViewState,
    collectablesOptViewState: CtaUtils? = this.collectablesOptViewState,
    summary: CheckoutOrderSummary = this.summary,
    isFullScreenLoading: Boolean = this.isFullScreenLoading,
    isRetrievingPaymentUrl: Boolean = this.isRetrievingPaymentUrl,
    isRefreshing: Boolean = this.isRefreshing,
    dialog: DialogModel? = this.dialog,
): OrderSummaryViewState = OrderSummaryViewState(
    promoCodeState,
    userCreditState,
    paymentViewState,
    collectablesOptViewState,
    summary,
    isFullScreenLoading,
    isRetrievingPaymentUrl,
    isRefreshing,
    dialog,
)

/**
 * The deletingPosition argument fills the fifth constructor slot, the one whose default is read
 * back from indexOfRemoveInProgress. For example, copy(deletingPosition = 2) changes only that
 * slot and keeps every other field, such as removeCodeError, as it was.
 */
fun PromoCodeViewState.copy(
    isApplyPromotion: Boolean = this.isApplyPromotion,
    promoCode: String = this.promoCode,
    addPromoCodeError: UiText? = this.addPromoCodeError,
    codeInputForceFocus: Boolean = this.codeInputForceFocus,
    deletingPosition: Int? = this.indexOfRemoveInProgress,
    indexOfRemoveError: Int? = this.indexOfRemoveError,
    removeCodeError: Map<*, *> = this.removeCodeError,
    isPromoCodeApplied: Boolean? = this.isPromoCodeApplied,
    promoCodeApiError: UiText? = this.promoCodeApiError,
): PromoCodeViewState = PromoCodeViewState(
    isApplyPromotion,
    promoCode,
    addPromoCodeError,
    codeInputForceFocus,
    deletingPosition,
    indexOfRemoveError,
    removeCodeError,
    isPromoCodeApplied,
    promoCodeApiError,
)

/** A promo code state with nothing entered, pending or failed unless given. */
fun PromoCodeViewState(isPromoCodeApplied: Boolean? = null, promoCodeApiError: UiText? = null): PromoCodeViewState =
    PromoCodeViewState(false, "", null, false, null, null, emptyMap<Any?, Any?>(), isPromoCodeApplied, promoCodeApiError)

/** The user credit state: not applying and no error unless given. */
fun UserCreditViewState(isApplyCredit: Boolean = false, userCreditApplyError: ResourceText? = null): UserCreditViewState =
    UserCreditViewState(isApplyCredit, userCreditApplyError, 0)
