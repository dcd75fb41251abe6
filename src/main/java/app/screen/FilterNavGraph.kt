/*
 * Builds the filter navigation graph. When invoked with a NavGraphBuilder, it passes three route
 * names to r4_2.A, each paired with a content object wrapped by p0_2.D. The constructor values are
 * shared out among ProductGridBody, ProductSearchContent and CategoryScreenContent, and several of
 * them, such as showFilters, onBack, flags and sortIndex, go to more than one route. The routes
 * are registered in the same order on each invoke, from the same captured values.
 */
package app.screen

import com.google.android.play.core.assetpacks.p0_2
import com.medallia.digital.mobilesdk.r4_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.l_2
import androidx.navigation.NavHostController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
class FilterNavGraph(
    val showFilters: Boolean,
    val showSort: Boolean,
    val showCategories: Boolean,
    val showPrices: Boolean,
    val onFilterChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onBack: kotlin.jvm.functions.Function0<Any?>,
    val flags: Int,
    val onReset: kotlin.jvm.functions.Function0<Any?>,
    val onSortChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onCategoryClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onPriceChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    val options: List<*>,
    val onApply: kotlin.jvm.functions.Function0<Any?>,
    val onClear: kotlin.jvm.functions.Function0<Any?>,
    val onDismiss: kotlin.jvm.functions.Function0<Any?>,
    val sortIndex: Int,
    scrollState: MutableState<*>,
    val filterState: StateFlow<Any?>,
    val navController: NavHostController,
    val onOpenCategory: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onSelectCategory: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    val resultCount: Int,
    val sortState: StateFlow<Any?>?,
    val categories: Flow<Any?>?,
    val onPick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onToggle: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onShowAll: kotlin.jvm.functions.Function0<Any?>,
    val onRangeChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onConfirm: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    val onOpenSort: kotlin.jvm.functions.Function0<Any?>,
    val onOpenFilter: kotlin.jvm.functions.Function0<Any?>,
    val onSaveSearch: kotlin.jvm.functions.Function0<Any?>,
    val onRefresh: kotlin.jvm.functions.Function0<Any?>,
    val flagsExtra: Int
) : l_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Declared as State while taken as MutableState, so MutableState must be assignable to State.
     */
    val scrollState: State<Any?> = scrollState

    override fun invoke(builderObj: Any?): Any {
        val builder = builderObj as androidx.navigation.NavGraphBuilder
        // The sort-and-filter options route gets the four toggles, the list-editing callbacks, the
        // options list, sortIndex and scrollState.
        r4_2.A(builder, "filter_and_sort_option_screen", null, p0_2.D(-1150221550, ProductGridBody(showFilters, showSort, showCategories, showPrices, onFilterChange, onBack, flags, onReset, onSortChange, onCategoryClick, onPriceChange, options, onApply, onClear, onDismiss, sortIndex, scrollState), true), 6)
        // The filter route gets filterState, navController, onOpenCategory, onSelectCategory and
        // resultCount, alongside values shared with the other routes.
        r4_2.A(builder, "filter_screen", null, p0_2.D(-420770373, ProductSearchContent(filterState, showFilters, navController, onBack, onOpenCategory, onSelectCategory, sortIndex, flags, resultCount), true), 6)
        // Arguments map by position, not by name. sortState becomes CategoryScreenContent's state,
        // categories its flow, showFilters its enabled and onBack its onDismiss. sortIndex,
        // resultCount and flagsExtra become bitsA, index and mask. onApply and onClear land in its
        // onRetry and onClear slots, which it chains together.
        r4_2.A(builder, "category_screen", null, p0_2.D(1951326810, CategoryScreenContent(sortState, categories, showFilters, navController, onBack, flags, onPick, onToggle, onShowAll, onRangeChange, onConfirm, onOpenSort, onOpenFilter, onSaveSearch, onApply, onClear, onRefresh, sortIndex, resultCount, flagsExtra), true), 6)
        return Unit
    }
}
