/*
 * An object that exposes the error review destination builder with named parameters. Its one
 * method passes all five arguments unchanged to the imported createErrorReviewNavigationItem.
 */
package app.trolley7

import app.checkout7.createErrorReviewNavigationItem as createReviewItem
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem

/**
 * The checkout error review destination, for Kotlin callers that name its arguments.
 */
object ErrorReviewNavigation {
    /**
     * Only reserve and isSystemAction must be given; validation and both error texts may be null.
     */
    fun createErrorReviewNavigationItem(
        validation: CheckoutReserveInfo?,
        reserve: CheckoutReserve,
        isSystemAction: Boolean,
        errorTitle: String?,
        errorSubtitle: String?,
    ): CheckoutErrorReviewNavigationItem =
        createReviewItem(validation, reserve, isSystemAction, errorTitle, errorSubtitle)
}
