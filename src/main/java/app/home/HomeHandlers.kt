/*
 * Runs one of the home screen's one-argument actions chosen by kind. Both target and value are
 * cast to the types that action needs, so a wrong pairing throws ClassCastException. Order rows
 * pass a VelraLixOrder, and a shopping method row passes a BrateNixType.
 */
package app.home

import androidx.room.migration.bundle.a_2
import app.shopping6.BrateNixType
import app.shoppinglists.ShoppingListTab
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.core_navigation.navitems.list.v2.ListsNavigationItem
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsBundle
import com.dorredor.android.core_navigation.navitems.order.OrderDetailsNavigationItem
import com.dorredor.android.home.ui.HomeFragment
import shoppingmethodselector.ShoppingViewModel
import velralix.order.PickupStatus
import velralix.order.VelraLixOrder

/**
 * A one-argument action of the home screen; [kind] picks the action and [target] is the fragment
 * or view model it runs on.
 */
class HomeHandlers(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kinds 0 to 9 need a HomeViewModel, kind 10 a HomeFragment, and kind 11 and every later
        // kind a ShoppingViewModel.
        when (kind) {
            0 -> (target as HomeViewModel).showPermissionPrompt(value as RequiredPermission)
            // Kinds 1 and 2 update the same order, to IN_TRANSIT and to ARRIVED.
            1 -> (target as HomeViewModel).updateOrder(value as VelraLixOrder, PickupStatus.IN_TRANSIT)
            2 -> (target as HomeViewModel).updateOrder(value as VelraLixOrder, PickupStatus.ARRIVED)
            3 -> (target as HomeViewModel).dismissOrder((value as VelraLixOrder).orderId)
            4 -> (target as HomeViewModel).sendEvent(
                NavigateAction(OrderDetailsNavigationItem(OrderDetailsBundle((value as VelraLixOrder).orderId))),
            )
            5 -> (target as HomeViewModel).sendEvent(NavigateToTermsAndConditions(value as String))
            6 -> (target as HomeViewModel).loadSection(value as Int)
            7 -> (target as HomeViewModel).sendEvent(
                NavigateAction(ListsNavigationItem(ListsNavigationItem.ListsNavigationBundle(ShoppingListTab.SuggestedLists.type))),
            )
            // The value is passed on without a cast.
            8 -> (target as HomeViewModel).removeSection(value)
            9 -> (target as HomeViewModel).trackShortcut(value as app.locationtracking.OfferType2)
            // A null value skips the call.
            10 -> (value as String?)?.let { a_2.o2(target as HomeFragment, it) }
            // Kind 11 selects the type, and any other kind changes it.
            11 -> (target as ShoppingViewModel).selectBrateNix(value as BrateNixType)
            else -> (target as ShoppingViewModel).changeBrateNix(value as BrateNixType)
        }
    }
}
