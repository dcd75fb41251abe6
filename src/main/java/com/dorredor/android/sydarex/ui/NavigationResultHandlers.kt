/*
 * Maps each hub event object to a single action on the SydarexSdkFragment. Offers and the card go
 * through the fragment's navigate helper with an item's request code and extras. For bought-before
 * and close, the is640x480 resource flag chooses between acting on the fragment directly and
 * launching a view model coroutine. Each deeplink event reads its deeplink string from resources.
 */
package com.dorredor.android.sydarex.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.room.migration.bundle.a_2
import app.analytics.products.ShoppingContext
import app.crashlytics.report.BannerContentKt
import app.navigation.ScreenArguments
import app.ui.helpers.navigate
import app.velrofen.SendUnlinkDetailsCoroutine
import app.velrofen.SendUnlinkFailedCoroutine
import com.dorredor.android.core_models.product.GetProductsBundle
import com.dorredor.android.core_navigation.navitems.bought_before_results.DalreVelResultsNavigationItem
import com.dorredor.android.core_navigation.navitems.product.browser.ProductsSimpleNavigationItem
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexCustomerCardNavigationItem
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem
import com.dorredor.android.dortatia.R
import flybuyssdk.CloseSydarex
import flybuyssdk.OpenDalreVel
import flybuyssdk.OpenLoginDeeplink
import flybuyssdk.OpenSydarexCard
import flybuyssdk.OpenSydarexDeeplink
import flybuyssdk.OpenSydarexOffers

/**
 * Carries out the hub view model's navigation events on the fragment.
 */
object NavigationResultHandlers {
    /**
     * The event is untyped; null or any type not listed falls through the when without doing
     * anything.
     */
    fun navigateTo(fragment: SydarexSdkFragment, event: Any?) {
        when (event) {
            is OpenSydarexOffers -> {
                val item = SydarexOffersNavigationItem(SydarexOffersNavigationItem.SydarexOffersBundle(true))
                // Navigation uses the item's own request code and extras, with no NavOptions.
                fragment.navigate(item.requestCode, item.extras, null as NavOptions?)
            }

            is OpenSydarexCard -> {
                // The card opens as a dialog on screens flagged is640x480.
                val isSmallScreen = fragment.resources.getBoolean(R.bool.is640x480)
                // The small-screen flag goes into the card bundle. That bundle is then stored
                // under the key "sydarexCustomerCardNavBundleKey" in the navigation item's
                // arguments.
                val bundle = SydarexCustomerCardNavigationItem.SydarexBarcodeNavigationBundle(isSmallScreen)
                val item = SydarexCustomerCardNavigationItem(bundleOf("sydarexCustomerCardNavBundleKey" to bundle))
                fragment.navigate(item.requestCode, item.extras, null as NavOptions?)
            }

            is OpenDalreVel -> {
                // The title is resolved once and used by whichever destination is built below.
                val title = fragment.getString(R.string.sydarex_bought_before)
                // refactorEnabled on the view model picks the destination. Both candidates carry
                // the same title and the BOUGHT_BEFORE context, and both are typed as
                // ScreenArguments so the code after can handle either.
                val item: ScreenArguments = if (fragment.viewModel.refactorEnabled) {
                    DalreVelResultsNavigationItem(
                        DalreVelResultsNavigationItem.DalreVelResultsBundle(title, ShoppingContext.BOUGHT_BEFORE)
                    )
                } else {
                    ProductsSimpleNavigationItem(
                        ProductsSimpleNavigationItem.ProductsSimpleBundle(GetProductsBundle.DalreVel, title, ShoppingContext.BOUGHT_BEFORE)
                    )
                }
                // On screens flagged is640x480 the destination goes to the hosting screen through
                // moreResultNotifier.
                if (fragment.resources.getBoolean(R.bool.is640x480)) {
                    val viewModel = fragment.viewModel
                    // SendUnlinkDetailsCoroutine receives the view model and the chosen item and
                    // is launched on the view model's scope instead of navigating here.
                    BannerContentKt.launch(viewModel.viewModelScope, null, null, SendUnlinkDetailsCoroutine(viewModel, item, null), 3)
                } else {
                    // Without the flag, the item is navigated to directly from this fragment.
                    fragment.navigate(item.requestCode, item.extras, null as NavOptions?)
                }
            }

            is CloseSydarex -> {
                // The same flag decides how closing works: a SendUnlinkFailedCoroutine on the view
                // model's scope, or navigating up from this fragment.
                if (fragment.resources.getBoolean(R.bool.is640x480)) {
                    val viewModel = fragment.viewModel
                    BannerContentKt.launch(viewModel.viewModelScope, null, null, SendUnlinkFailedCoroutine(viewModel, null), 3)
                } else {
                    fragment.findNavController().navigateUp()
                }
            }

            is OpenSydarexDeeplink -> a_2.o2(fragment, fragment.getString(R.string.deeplink_sydarex))

            is OpenLoginDeeplink -> a_2.o2(fragment, fragment.getString(R.string.deeplink_coles_login))
        }
    }
}
