package app.screen

import com.google.android.play.core.assetpacks.p0_2
import com.medallia.digital.mobilesdk.r4_2
import kotlinx.coroutines.flow.h2_2
import kotlinx.coroutines.flow.h_2
import kotlin.jvm.internal.l_2
import n4.d0_2
import app.ui.compose3.j1_2
import app.ui.compose3.n3_2

/**
 * Builder callback that registers three destinations, each keyed by its route string.
 */
class FilterNavGraph(
    val showFilters: Boolean,
    val showSort: Boolean,
    val showCategories: Boolean,
    val showPrices: Boolean,
    val onFilterChange: q40.k_2,
    val onBack: q40.a_2,
    val flags: Int,
    val onReset: q40.a_2,
    val onSortChange: q40.k_2,
    val onCategoryClick: q40.k_2,
    val onPriceChange: q40.k_2,
    val options: List<*>,
    val onApply: q40.a_2,
    val onClear: q40.a_2,
    val onDismiss: q40.a_2,
    val sortIndex: Int,
    scrollState: j1_2,
    val filterState: h2_2,
    val navController: d0_2,
    val onOpenCategory: q40.k_2,
    val onSelectCategory: q40.n_2,
    val resultCount: Int,
    val sortState: h2_2?,
    val categories: h_2?,
    val onPick: q40.k_2,
    val onToggle: q40.k_2,
    val onShowAll: q40.a_2,
    val onRangeChange: q40.k_2,
    val onConfirm: q40.n_2,
    val onOpenSort: q40.a_2,
    val onOpenFilter: q40.a_2,
    val onSaveSearch: q40.a_2,
    val onRefresh: q40.a_2,
    val flagsExtra: Int
) : l_2(1), q40.k_2 {

    /**
     * Declared as n3_2 while taken as j1_2, so j1_2 must be assignable to n3_2.
     */
    val scrollState: n3_2 = scrollState

    override fun invoke(builderObj: Any?): Any {
        val builder = builderObj as n4.b0_2
        // Route strings must stay distinct, and each destination has its own numeric key.
        r4_2.A(builder, "filter_and_sort_option_screen", null, p0_2.D(-1150221550, ProductGridBody(showFilters, showSort, showCategories, showPrices, onFilterChange, onBack, flags, onReset, onSortChange, onCategoryClick, onPriceChange, options, onApply, onClear, onDismiss, sortIndex, scrollState), true), 6)
        r4_2.A(builder, "filter_screen", null, p0_2.D(-420770373, ProductSearchContent(filterState, showFilters, navController, onBack, onOpenCategory, onSelectCategory, sortIndex, flags, resultCount), true), 6)
        // Arguments map by position: sortIndex becomes bitsA, resultCount becomes index and
        // flagsExtra becomes mask, so reordering either list silently rebinds them.
        r4_2.A(builder, "category_screen", null, p0_2.D(1951326810, CategoryScreenContent(sortState, categories, showFilters, navController, onBack, flags, onPick, onToggle, onShowAll, onRangeChange, onConfirm, onOpenSort, onOpenFilter, onSaveSearch, onApply, onClear, onRefresh, sortIndex, resultCount, flagsExtra), true), 6)
        return Unit
    }
}
