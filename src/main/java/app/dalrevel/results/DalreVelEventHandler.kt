/*
 * Turns one kind of UI event, chosen by the variant number, into an action on the results
 * fragment. Variant 0 treats the value as screen arguments and navigates the fragment. Variant 1
 * treats it as a product and adds it to the trolley through the fragment's view model. Any other
 * variant treats it as a shop-similar event: it either navigates or passes the fragment and a
 * ChangeBrateNixAction to a_2. Each branch casts the value without checking, so a value that
 * doesn't match its variant throws ClassCastException.
 */
package app.dalrevel.results

import androidx.navigation.NavOptions
import androidx.room.migration.bundle.a_2
import app.navigation.ScreenArguments
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shop.ErrorDialogConfig as ShopSimilarEvent
import app.ui.helpers.navigate
import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import product.item.ProductItemFactory
import product.item.ProductItemSource
import product.item.ProductSourceModel

class DalreVelEventHandler(
    private val trolleyCheckoutFragment: DalreVelResultsFragment,
    // Selects which kind of value this handler receives
    private val variant: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                // Request code and extras go straight to navigate, with no NavOptions.
                val navigationItem = value as ScreenArguments
                trolleyCheckoutFragment.navigate(
                    navigationItem.requestCode,
                    navigationItem.extras,
                    null as NavOptions?
                )
            }

            1 -> {
                val item = value as ProductItemSource
                val viewModel = trolleyCheckoutFragment.viewModel
                // The fragment's string form serves as the tag passed to createProductItem for
                // this product item.
                val tag = trolleyCheckoutFragment.toString()
                // Analytics context carries the bought-before context and the current tab title.
                val trolleyPickerContext =
                    TrolleyPickerBundle.TrolleyPickerAnalyticsContext.DalreVel(
                        viewModel.bottomNavTabSelectedNotifier.getCurrentTabTitle()
                    )
                // The trolley operations view model belongs to the fragment's view model, so the
                // add runs in that view model's scope and state.
                val trolleyOperationsViewModel = viewModel.trolleyOperationsViewModel
                // The same value must also be a ProductSourceModel; otherwise this second cast
                // throws. A missing session id is sent as an empty string.
                val model = item as ProductSourceModel
                // Pricing summary, trolley status, availability and pricing all come from the
                // model. The search id is null.
                trolleyOperationsViewModel.addToTrolley(
                    model.pricingSummary,
                    null,
                    viewModel.sessionHandler.sessionId ?: "",
                    model.statusModel.status.trolleyEnabled,
                    model.isAvailable,
                    model.pricingModel.hasPricing(),
                    ProductItemFactory.createProductItem(
                        item,
                        trolleyPickerContext,
                        tag
                    ),
                    true
                )
            }

            else -> {
                // The when is a statement, so any event type not listed below is ignored.
                when (val viewItem = value as ShopSimilarEvent) {
                    is NavigateToShopSimilar -> {
                        val shopSimilarNavigationItem = viewItem.shopSimilarNavigationItem
                        trolleyCheckoutFragment.navigate(
                            shopSimilarNavigationItem.requestCode,
                            shopSimilarNavigationItem.extras,
                            null as NavOptions?
                        )
                    }

                    is NoSimilarItems -> {
                        // No-similar-items events are wrapped with action variant 0.
                        a_2.b2(
                            trolleyCheckoutFragment,
                            ChangeBrateNixAction(trolleyCheckoutFragment, viewItem, 0)
                        )
                    }

                    is ProductError -> {
                        // Product errors use action variant 1, so ChangeBrateNixAction can tell
                        // the two cases apart.
                        a_2.c2(
                            trolleyCheckoutFragment,
                            ChangeBrateNixAction(trolleyCheckoutFragment, viewItem, 1)
                        )
                    }
                }
            }
        }
    }
}
