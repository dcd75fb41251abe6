/*
 * Runs one of thirteen fixed home-screen actions, or the login request for any other kind. Each
 * kind casts target to the type that action needs, so a target of the wrong type throws
 * ClassCastException.
 */
package app.home

import app.valvivik.WidgetViewModel
import com.dorredor.android.core_navigation.navitems.product.ProductSearchNavigationItem
import com.dorredor.android.home.ui.HomeFragment
import shoppingmethodselector.ShoppingViewModel

/**
 * A no-argument action of the home screen; [kind] picks the action and [target] is the fragment or
 * view model it runs on.
 */
class HomeActions(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        // Kinds 6 and 7 take a WidgetViewModel and kind 18 a ShoppingViewModel. Kind 10 and every
        // kind outside 6 to 18 take a HomeFragment. The rest take a HomeViewModel.
        when (kind) {
            6 -> (target as WidgetViewModel).refreshOrders.invoke()
            // Clears the pending permission by setting it to null.
            7 -> (target as WidgetViewModel).pendingPermission.value = null
            8 -> (target as HomeViewModel).refresh()
            9 -> (target as HomeViewModel).requestLocationAccess()
            10 -> (target as HomeFragment).viewModel.sendEvent(NavigateAction(ProductSearchNavigationItem(null)))
            11 -> (target as HomeViewModel).dismissPermissionPrompt()
            12 -> (target as HomeViewModel).dismissSignUpBenefits()
            13 -> (target as HomeViewModel).sendEvent(HomeEventSingleton.SHOW_LINK_SYDAREX_HIDDEN_DIALOG)
            14 -> (target as HomeViewModel).sendEvent(HomeEventSingleton.RATE_APP)
            15 -> (target as HomeViewModel).sendEvent(HomeEventSingleton.OPEN_ORDER_COLLECTION_FEEDBACK)
            16 -> (target as HomeViewModel).dismissShopPrompt()
            17 -> (target as HomeViewModel).sendEvent(HomeEventSingleton.OPEN_BARCODE_SCANNER)
            18 -> (target as ShoppingViewModel).changeBrateNix()
            else -> (target as HomeFragment).viewModel.sendEvent(HomeEventSingleton.LOGIN_REQUESTED)
        }
    }
}
