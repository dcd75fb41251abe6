package app.checkout7

import androidx.core.os.bundleOf
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewBundle
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewNavigationItem
import com.dorredor.android.trolley.ui.trolley_review.TrolleyReviewNavigationItem

/**
 * The reserve data goes under BUNDLE_KEY_CHECKOUT_ERROR_REVIEW in the navigation item's arguments.
 */
fun createErrorReviewNavigationItem(
    reserveInfo: CheckoutReserveInfo?,
    checkoutReserve: CheckoutReserve,
    goBackOnContinue: Boolean,
    bannerTitle: String?,
    bannerSubtitle: String?,
): CheckoutErrorReviewNavigationItem = CheckoutErrorReviewNavigationItem(
    bundleOf(
        "BUNDLE_KEY_CHECKOUT_ERROR_REVIEW" to
            CheckoutErrorReviewBundle(reserveInfo, checkoutReserve, goBackOnContinue, bannerTitle, bannerSubtitle)
    )
)

/**
 * The trolley goes under BUNDLE_KEY_TROLLEY_REVIEW, the key the trolley review screen reads.
 */
fun createTrolleyReviewItem(checkoutReserveTrolley: CheckoutReserveTrolley): TrolleyReviewNavigationItem =
    TrolleyReviewNavigationItem(bundleOf("BUNDLE_KEY_TROLLEY_REVIEW" to checkoutReserveTrolley))
