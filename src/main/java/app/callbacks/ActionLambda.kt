/*
 * Wraps several no-argument actions behind one Function0, where kind picks the branch and second
 * holds the object that branch casts and uses. invoke sends kinds 0, 2 and 3 through perform and
 * returns Unit. Kind 1 returns a Boolean test, and any other kind passes second and flag to
 * f50.h_2. Each kind must be paired with an object of the type its branch casts to, or the cast
 * fails with ClassCastException.
 */
package app.callbacks

import androidx.activity.o_2
import boughtbeforeresults.NavigateToSortBlock
import com.dorredor.android.dalreVel.dalreVelResults.ui.DalreVelResultsFragment
import com.dorredor.android.core_navigation.navitems.product.ProductSearchBundle
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import g50.d0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.e0_2
import productsearch.UpdateResultsBlock
import search.SortDefaults

class ActionLambda(
    val kind: Int,
    val second: Any?,
    val flag: Boolean,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 1 instance with the state object in second; that object is read only when flag
     * is false.
     */
    constructor(flag: Boolean, state: l0.n_2?) : this(1, state, flag)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            perform()
            Unit
        }

        // The || short-circuits, so with flag true second is never cast or read. With flag false,
        // e.g() at 0.6 gives true, and 0.5 gives false because the test is strictly greater.
        1 -> flag || (second as l0.n_2).e.g() > 0.5f

        2 -> {
            perform()
            Unit
        }

        3 -> {
            perform()
            Unit
        }

        else -> f50.h_2(second as d0_2, flag)
    }

    /**
     * Runs the side effect for kinds 0, 2 and 3. Every kind other than 0 and 2 falls to the last
     * branch, which requires second to be a ProductSearchResultFragment.
     */
    fun perform() {
        when (kind) {
            0 -> {
                val callback: o_2 = second as d.i_2
                // Stores flag in the callback's a field and then calls its c hook only if one is
                // set; with no hook, only the field changes.
                callback.a = flag
                val enabledChanged = callback.c
                if (enabledChanged != null) {
                    enabledChanged.invoke()
                }
            }

            2 -> {
                // Takes a snapshot of the view model: each flow's value is read at this moment, so
                // changes made after this call do not reach the bundle.
                val viewModel = (second as DalreVelResultsFragment).viewModel()
                val defaultSort = SortDefaults.DEFAULT_SORT
                val selectedSort = viewModel.selectedSort.value
                val sortOptions = viewModel.sortOptions.value
                val bundleName = t00.e_2.b2(ProductSearchBundle.DalreVel)
                val filtersEnabled = viewModel.filtersEnabled
                val filterApplied = viewModel.filterApplied.value
                val facets = viewModel.searchState.value.facets
                val selectedFacetsFlow = viewModel.selectedFacets
                val combinedFacets = androidx.room.migration.bundle.a_2.o1(facets, selectedFacetsFlow.value)
                val selectedFacets = selectedFacetsFlow.value
                val category = viewModel.selectedCategory.value
                val subcategory = viewModel.selectedSubcategory.value
                val searchTerm = viewModel.searchTerm.value
                val bundle = SortOptionNavigationItemForResult.SortOptionBundle(
                    defaultSort,
                    selectedSort,
                    sortOptions,
                    bundleName,
                    filterApplied,
                    filtersEnabled,
                    false,
                    true,
                    true,
                    false,
                    combinedFacets,
                    selectedFacets,
                    flag,
                    category,
                    subcategory,
                    searchTerm,
                )
                // The bundle goes into the navigation item under the key sortOptionNavBundleKey.
                val navigationItem = SortOptionNavigationItemForResult(
                    androidx.room.migration.bundle.a_2.K0(Pair("sortOptionNavBundleKey", bundle))
                )
                // The navigation itself runs in NavigateToSortBlock, which is passed to t00.e_2.H1
                // together with e0_2.k0(viewModel).
                t00.e_2.H1(e0_2.k0(viewModel), null, null, NavigateToSortBlock(viewModel, navigationItem, null), 3)
            }

            else -> {
                val viewModel = (second as ProductSearchResultFragment).viewModel()
                // Passes flag to UpdateResultsBlock in the same way kind 2 passes its navigation
                // block.
                t00.e_2.H1(e0_2.k0(viewModel), null, null, UpdateResultsBlock(viewModel, flag, null), 3)
            }
        }
    }
}
