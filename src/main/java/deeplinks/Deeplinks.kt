/*
 * Gives existing navigation action values fixed names for internal links. @JvmField exposes each
 * one as a static field, so Java code reads it without a getter. Each name only points at an
 * existing constant; nothing is computed.
 */
package deeplinks

import app.navigation.actions.BackAction
import app.navigation.actions.PaymentErrorAction
import app.navigation.actions.PaymentUpdatedAction
import app.navigation.actions.TabAction
import app.navigation.actions.TransactionHistoryAction
import app.navigation.destinations.ResourceStrings

/** The tab destinations that the app's internal links open. */
object TabDeeplink {
    @JvmField val Trolley: ResourceStrings = TabAction.TROLLEY
    @JvmField val Home: ResourceStrings = TabAction.HOME
    /**
     * Rewards points at TabAction.SYDAREX and StoreSubfeature points at LOGIN, so read the
     * right-hand side rather than the name.
     */
    @JvmField val Rewards: ResourceStrings = TabAction.SYDAREX
    @JvmField val DalreVel: ResourceStrings = TabAction.BOUGHT_BEFORE
    @JvmField val StoreSubfeature: ResourceStrings = TabAction.LOGIN
}

/** The checkout payment page's failure outcomes. */
object CheckoutPaymentErrorDeeplink {
    @JvmField val Generic: ResourceStrings = PaymentErrorAction.GENERIC
    @JvmField val SessionExpired: ResourceStrings = PaymentErrorAction.SESSION_EXPIRED
}

@JvmField
val CheckoutPaymentUpdateDeeplink: ResourceStrings = PaymentUpdatedAction.UPDATED

@JvmField
val OrderCollectionFeedbackDeeplink: ResourceStrings = BackAction.instance

/**
 * MoreActionType is only another name for TransactionHistoryAction and declares no new type.
 */
typealias MoreActionType = TransactionHistoryAction
