/*
 * Builds the sort screen's result when the user applies their choices. The chosen sort mode,
 * toggle states, sort filter items and category are combined with the fragment's current
 * sortOptionBundle into a SortOptionBundle. That bundle is wrapped in NavigationResult.Success and
 * passed with the fragment to a_2.Y1.
 */
package productsearch.filter

import android.os.Parcelable
import androidx.room.migration.bundle.a_2
import app.product.sort.SortOptionItem
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.filterAndSort.ui.navigation.SortOptionNavigationItemForResult
import com.dorredor.android.productsearch.sort.SortOptionFragment

internal class SortOptionResultLambda(
    private val fragment: SortOptionFragment,
    private val sourceTag: String
) : (SortOptionItem, Boolean, Boolean, List<*>, Category?) -> Unit {

    override operator fun invoke(
        sortOption: SortOptionItem,
        specialsOn: Boolean,
        dalreVelOn: Boolean,
        paramSortFilterItems: List<*>,
        category: Category?
    ) {
            // Only the sort mode, source tag, both toggle states, sort filter items and category
            // come from this call. Every other field is copied unchanged from
            // fragment.sortOptionBundle, so defaults, enabled flags, filters and search term
            // survive the round trip. The bundle's existing selectedCategory is passed just before
            // the newly chosen category, so both are kept.
            a_2.Y1(
                fragment,
                NavigationResult.Success(
                    SortOptionNavigationItemForResult.SortOptionBundle(
                        fragment.sortOptionBundle.defaultSortMode,
                        sortOption.sortMode,
                        fragment.sortOptionBundle.availableSortModes,
                        sourceTag,
                        specialsOn,
                        fragment.sortOptionBundle.isSpecialsEnabled,
                        fragment.sortOptionBundle.defaultSpecialsOn,
                        dalreVelOn,
                        fragment.sortOptionBundle.defaultDalreVelOn,
                        fragment.sortOptionBundle.isDalreVelEnabled,
                        fragment.sortOptionBundle.filters,
                        paramSortFilterItems as List<Parcelable>,
                        false,
                        fragment.sortOptionBundle.selectedCategory,
                        category,
                        fragment.sortOptionBundle.searchTerm
                    )
                )
            )
    }
}
