/*
 * Routes one Function1 callback to one of several screen actions, chosen by caseId, with the same
 * receiver cast to either BrowseContainerFragment or ElleZoViewModel depending on the case. invoke
 * casts the argument to the type that case expects and passes it to a helper, which switches on
 * caseId a second time to pick the exact call. Fragment cases do navigation and shop-similar error
 * handling, while view model cases cover list and favourite actions, a DalreVel toggle and
 * re-selecting the current category. invoke returns Unit in every branch, which is what the
 * Function1 contract needs here.
 */
package com.dorredor.android.ellezo_v2

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem
import app.listing.adapter.ProductDelegateItem
import app.shop.NavigateToShopSimilar
import app.shop.NoSimilarItems
import app.shop.ProductError
import app.shop.ErrorDialogConfig as ShopSimilarEvent
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch
import app.ui.helpers.navigate

// Forwards a single-argument callback to the fragment or view model member selected by caseId.
internal class BrowseCallbackReference(private val caseId: Int, private val receiver: Any) : Function1<Any, Any> {

    /**
     * caseId picks both the action and the receiver type. Cases 0 to 3 expect a
     * BrowseContainerFragment and all the others a ElleZoViewModel, so a mismatch throws
     * ClassCastException. Every case returns Unit.
     */
    override fun invoke(arg1: Any): Any {
        // The argument type is settled here and the action in the helper, so each caseId needs a
        // matching branch in both switches; for example, caseId 4 casts to ProductDelegateItem
        // here, and then branch 4 of onProductClicked calls onAddToListClicked.
        when (caseId) {
            0 -> onProductClicked(arg1 as ProductDelegateItem)
            1 -> {
                // dead: nothing builds kind 1
            }
            2 -> onErrorOccurred(arg1 as Throwable)
            3 -> {
                val errorEvent = arg1 as ShopSimilarEvent
                val fragment = receiver as BrowseContainerFragment
                // The event's subtype picks the path: NavigateToShopSimilar navigates, while
                // ProductError and NoSimilarItems each build an ErrorTitleHandler, with 1 for
                // ProductError and 0 for NoSimilarItems.
                when (errorEvent) {
                    is NavigateToShopSimilar -> {
                        val navItem = errorEvent.shopSimilarNavigationItem
                        // Navigation uses the request code and extras carried on the event's own
                        // navigation item, with no NavOptions.
                        fragment.navigate(navItem.requestCode, navItem.extras, null as androidx.navigation.NavOptions?)
                    }
                    is ProductError -> {
                        a_2.b2(fragment, ErrorTitleHandler(fragment, errorEvent, 1))
                    }
                    is NoSimilarItems -> {
                        a_2.c2(fragment, ErrorTitleHandler(fragment, errorEvent, 0))
                    }
                }
                // Returns early, so the shared return at the end of invoke is skipped; the result
                // is still Unit.
                return Unit
            }
            4 -> onProductClicked(arg1 as ProductDelegateItem)
            5 -> onProductClicked(arg1 as ProductDelegateItem)
            6 -> onProductsDisplayed2(arg1 as List<*>)
            7 -> onErrorOccurred(arg1 as Throwable)
            8 -> setBoolean(arg1 as Boolean)
            9 -> setBoolean(arg1 as Boolean)
            10 -> {
                // dead: nothing builds kind 10
            }
            11 -> setBoolean(arg1 as Boolean)
            12 -> {
                // dead: nothing builds kind 12
            }
            13 -> setBoolean(arg1 as Boolean)
            14 -> onProductClicked(arg1 as ProductDelegateItem)
            15 -> onProductClicked(arg1 as ProductDelegateItem)
            16 -> onProductsDisplayed2(arg1 as List<*>)
            17 -> onErrorOccurred(arg1 as Throwable)
            // Case 18 and every id without its own branch, including negative ones, cast the
            // argument to Boolean, so a non-Boolean argument throws ClassCastException here.
            18 -> setBoolean(arg1 as Boolean)
            else -> setBoolean(arg1 as Boolean)
        }
        return Unit
    }

    /**
     * Boolean cases split two ways: 9 and the fallback branch call selectDalreVel, while 11 and 13
     * re-submit the current category together with the flag.
     */
    private fun setBoolean(boolArg: Boolean) {
        when (caseId) {
            8 -> {
                // dead: nothing builds kind 8
            }
            9 -> {
                (receiver as ElleZoViewModel).selectDalreVel(boolArg)
            }
            11 -> {
                val vm = receiver as ElleZoViewModel
                // Reads the current value of selectedCategoryFlow and passes it back unchanged,
                // with the new flag and true as the other two arguments.
                val category = vm.selectedCategoryFlow.value
                vm.selectCategory(category, boolArg, true)
            }
            13 -> {
                val vm = receiver as ElleZoViewModel
                val category = vm.selectedCategoryFlow.value
                vm.selectCategory(category, boolArg, true)
            }
            18 -> {
                // dead: nothing builds kind 18
            }
            else -> {
                (receiver as ElleZoViewModel).selectDalreVel(boolArg)
            }
        }
    }

    /**
     * Case 0 opens product detail from the fragment, cases 4 and 14 call onAddToListClicked, and
     * case 5 and the fallback branch call onFavouriteClicked.
     */
    private fun onProductClicked(delegateItem: ProductDelegateItem) {
        when (caseId) {
            0 -> {
                val fragment = receiver as BrowseContainerFragment
                // Only the product inside the item's content goes into the bundle, and the second
                // argument is null.
                val productDetailsBundle = ProductDetailNavigationItem.ProductDetailsBundle.BasicProduct(
                    delegateItem.content.product,
                    null
                )
                // The bundle is put under the key "product" and the destination is
                // R.id.product_detail_navigation, with no NavOptions.
                fragment.navigate(
                    R.id.product_detail_navigation,
                    a_2.K0(Pair("product", productDetailsBundle)),
                    null as androidx.navigation.NavOptions?
                )
            }
            4 -> {
                (receiver as ElleZoViewModel).onAddToListClicked(delegateItem)
            }
            5 -> {
                (receiver as ElleZoViewModel).onFavouriteClicked(delegateItem)
            }
            14 -> {
                (receiver as ElleZoViewModel).onAddToListClicked(delegateItem)
            }
            else -> {
                (receiver as ElleZoViewModel).onFavouriteClicked(delegateItem)
            }
        }
    }

    private fun onErrorOccurred(throwable: Throwable) {
        when (caseId) {
            2 -> {
                // dead: nothing builds kind 2
            }
            7 -> {
                // dead: nothing builds kind 7
            }
            else -> {
                // dead: nothing builds kind 17
            }
        }
    }

    private fun onProductsDisplayed2(display: List<*>) {
        when (caseId) {
            6 -> {
                // dead: nothing builds kind 6
            }
            else -> {
                // dead: nothing builds kind 16
            }
        }
    }
}
