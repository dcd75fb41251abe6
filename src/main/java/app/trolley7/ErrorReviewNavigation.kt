package app.trolley7

import app.search6.SdkFeatureTask
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem

/**
 * The checkout error review destination, for Kotlin callers that name its arguments.
 */
object ErrorReviewNavigation {
    fun createErrorReviewNavigationItem(
        validation: CheckoutReserveInfo?,
        reserve: CheckoutReserve,
        isSystemAction: Boolean,
        errorTitle: String?,
        errorSubtitle: String?,
    ): CheckoutErrorReviewNavigationItem =
        SdkFeatureTask.createErrorReviewNavigationItem(validation, reserve, isSystemAction, errorTitle, errorSubtitle)
}
