/*
 * Exposes one fragment argument as a no-argument function. The constructor fixes the fragment, the
 * key and a ring selector. Each invoke reads the arguments bundle afresh and narrows the value to
 * the type that ring picks. A wrong type and a missing value both fail the safe cast in the same
 * way, so required rings cannot tell them apart.
 */
package app.checkout7

import androidx.fragment.app.Fragment
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley
import com.dorredor.android.core_models.checkout.order_summary.CheckoutOrderSummary
import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBundle
import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem
import com.dorredor.android.core_navigation.navitems.pelvelor.PelvelorInfo
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewBundle

// Reads a fragment argument by key; cases 0-9 require it, 10-12 return null when absent
class BundleArgumentProvider(
    private val fragment: Fragment, private val key: String, private val ring: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        // The bundle is read on every call and never cached, so the result follows whatever
        // arguments the fragment holds at that moment; with no arguments set, value is null.
        val value = fragment.arguments?.get(key)
        return when (ring) {
            // Example: ring 0 with a CheckoutSlotTagBundle under key returns it, but with a String
            // stored there the cast yields null and the exception carries only the key as its
            // message.
            0 -> (value as? CheckoutSlotTagBundle) ?: throw IllegalArgumentException(key)
            1 -> (value as? CheckoutErrorReviewBundle) ?: throw IllegalArgumentException(key)
            2 -> (value as? PelvelorInfo) ?: throw IllegalArgumentException(key)
            3 -> (value as? OrderConfirmSuccess) ?: throw IllegalArgumentException(key)
            4 -> (value as? OrderConfirmTrolley) ?: throw IllegalArgumentException(key)
            5 -> (value as? CheckoutOrderSummary) ?: throw IllegalArgumentException(key)
            6 -> (value as? TrolleyReviewSubstitutionInfo) ?: throw IllegalArgumentException(key)
            7 -> (value as? TrolleyPickerBundle) ?: throw IllegalArgumentException(key)
            8 -> (value as? QuitlineBundle) ?: throw IllegalArgumentException(key)
            9 -> (value as? CheckoutReserveTrolley) ?: throw IllegalArgumentException(key)
            // Rings 10 and 11 behave the same, as does every ring value the branches above do not
            // match; a value of the wrong type gives null rather than an error.
            10 -> value as? String
            11 -> value as? String
            else -> value as? WebNavigationItem.WebBundle
        }
    }
}
