/*
 * Opens the customer card barcode screen by sending a navigation event to the view model's
 * navigation channel, with the enabled flag packed into the navigation item's bundle.
 */
package app.navigation4

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexCustomerCardNavigationItem

internal suspend fun SydarexOffersViewModel.openBarcode(isEnabled: Boolean) {
    // isEnabled travels inside the barcode bundle under the sydarexCustomerCardNavBundleKey key.
    val navigationItem = SydarexCustomerCardNavigationItem(
        a_2.K0(
            "sydarexCustomerCardNavBundleKey" to SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle(
                isEnabled
            )
        )
    )
    navigationChannel.send(NavigateEvent(navigationItem))
}
