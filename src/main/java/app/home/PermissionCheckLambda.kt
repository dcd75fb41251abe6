/*
 * Turns an incoming nullable WhatsNewState into a permission request on the fragment's checkout
 * view model. When the state carries an error, nothing happens. A null state sends no order,
 * RequiredPermission.None and no callbacks. Otherwise the first order and the state's required
 * permission go out together with callbacks built over the fragment. The WidgetViewModel extension
 * below forwards everything to onPermissionStateChanged.
 */
package app.home

import app.valvivik.WidgetViewModel
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.home.ui.HomeFragment
import velralix.order.VelraLixOrder

class PermissionCheckLambda(private val fragment: HomeFragment) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val v = p1
        (v as WhatsNewState?).let { value -> if (value?.error == null) {
            val r = RequiredPermission.None.instance
            // The retry callback is left at its null default here.
            if (value == null) {
                fragment.checkoutViewModel.requestPermission(
                    order = null,
                    requiredPermission = r,
                    openTermsAndConditions = null,
                    requestPermission = null
                )
            } else {
                // An empty orders list yields a null order rather than failing.
                val p = value.orders.firstOrNull()
                val re = value.requiredPermission
                val requestPermission = HomeActions(9, fragment.viewModel)
                // Only offer the permission request when a permission is actually required.
                val requestPermissionIfNeeded = if (re !is RequiredPermission.None) requestPermission else null
                // Index 1 makes this callback launch OpenOrderDetailsCoroutine with the received
                // OrderState's title.
                val openTermsAndConditions = HomeFragmentCallback(fragment, 1)
                // Index 2 falls into the else branch, which dismisses the order by its title.
                val retryRequestPermission = HomeFragmentCallback(fragment, 2)
                fragment.checkoutViewModel.requestPermission(
                    order = p,
                    requiredPermission = re,
                    openTermsAndConditions = openTermsAndConditions,
                    requestPermission = requestPermissionIfNeeded,
                    retryRequestPermission = retryRequestPermission
                )
            }
        } }
    }
}

/**
 * The order widget's permission state, with its callbacks by name: [openTermsAndConditions] is the
 * permission callback, [requestPermission] the secondary action and [retryRequestPermission] the
 * result callback of [WidgetViewModel.onPermissionStateChanged].
 */
fun WidgetViewModel.requestPermission(
    order: VelraLixOrder?,
    requiredPermission: RequiredPermission,
    openTermsAndConditions: ((Any?) -> Unit)?,
    requestPermission: (() -> Unit)?,
    retryRequestPermission: ((Any?) -> Unit)? = null,
) {
    // Arguments are passed by position after the receiver, so changing the parameter order here
    // moves callbacks into different slots.
    WidgetViewModel.onPermissionStateChanged(
        this, order, requiredPermission, openTermsAndConditions, requestPermission, retryRequestPermission, 0,
    )
}
