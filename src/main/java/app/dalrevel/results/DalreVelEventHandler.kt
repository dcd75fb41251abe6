package app.dalrevel.results

import androidx.room.migration.bundle.b2
import androidx.room.migration.bundle.c2
import app.navigation.ScreenArguments
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shop.ShopSimilarEvent
import app.trolley.addProduct
import app.ui.helpers.navigate
import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle
import product.item.ProductItemSource
import product.item.ProductSourceModel
import product.item.createProductSearchTrolleyPickerProductItem

/**
 * variant sets the expected type of value. 0 takes ScreenArguments, 1 takes ProductItemSource, and
 * any other number takes ShopSimilarEvent. A value of another type throws ClassCastException.
 */
class DalreVelEventHandler(
    private val trolleyCheckoutFragment: DalreVelResultsFragment,
    // Selects which kind of value this handler receives
    private val variant: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                // Navigates to the given destination with its arguments; the last argument is
                // null.
                val navigationItem = value as ScreenArguments
                navigate(
                    trolleyCheckoutFragment,
                    navigationItem.destination,
                    navigationItem.arguments,
                    null
                )
            }

            1 -> {
                val item = value as ProductItemSource
                val viewModel = trolleyCheckoutFragment.viewModel
                // The fragment's string form serves as the tag for the trolley picker item.
                val tag = trolleyCheckoutFragment.toString()
                // Analytics context carries the bought-before screen name.
                val trolleyPickerContext =
                    TrolleyPickerBundle.TrolleyPickerAnalyticsContext.DalreVel(
                        viewModel.analyticsContext.screenName
                    )
                val trolleyOperationsViewModel = viewModel.trolleyOperationsViewModel
                // The same value must also be a ProductSourceModel, or this cast throws.
                val model = item as ProductSourceModel
                // The current price amount, the quantity and the unit code all come from the
                // model. The second argument is null.
                trolleyOperationsViewModel.addProduct(
                    model.product,
                    null,
                    viewModel.sessionHandler.region,
                    model.pricing.current.amount,
                    model.quantity,
                    model.unitOfMeasure.code,
                    item.createProductSearchTrolleyPickerProductItem(
                        trolleyPickerContext,
                        tag
                    )
                )
            }

            else -> {
                // Each event type gets its own branch; only navigation events navigate.
                when (val viewItem = value as ShopSimilarEvent) {
                    is NavigateToShopSimilar -> {
                        val shopSimilarNavigationItem = viewItem.shopSimilarNavigationItem
                        navigate(
                            trolleyCheckoutFragment,
                            shopSimilarNavigationItem.destination,
                            shopSimilarNavigationItem.arguments,
                            null
                        )
                    }

                    is NoSimilarItems -> {
                        // The action is built with variant 0 here and variant 1 for ProductError.
                        trolleyCheckoutFragment.b2(
                            ChangeBrateNixAction(trolleyCheckoutFragment, viewItem, 0)
                        )
                    }

                    is ProductError -> {
                        trolleyCheckoutFragment.c2(
                            ChangeBrateNixAction(trolleyCheckoutFragment, viewItem, 1)
                        )
                    }
                }
            }
        }
    }
}
