/*
 * Picks a split or single-pane browse layout from the window size class and the navigation args,
 * then hosts it in a Scaffold. The split flag is worked out first because everything after it
 * depends on it: the view model's restoreScroll, the initial route, the top bar and the category
 * callback. In split view, the left pane shows the browse content and the right pane shows the
 * filter and sort content, and both read the same browseState, filterState and listState.
 * Otherwise FallbackBrowserLayout gets those same states and callbacks.
 */
package com.dorredor.android.ellezo_v2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.shared.fallback.FallbackBrowserLayout
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R
import androidx.compose.foundation.lazy.LazyListState

@Composable
private fun BoxWithConstraintsScope.ElleZoConstraintsContent(
    constraints: WindowSizeClass,
    viewModel: ElleZoViewModel,
    navigator: androidx.navigation.NavHostController,
    browseState: State<CategoryUiState>,
    onBack: () -> Unit,
    savedState: MutableState<Category?>,
    searchParams: androidx.navigation.NavController,
    listState: LazyListState,
    onFilter: (Any) -> Unit,
    onSort: (Any) -> Unit,
    onCategory: (Category) -> Unit,
    filterState: State<ProductsUiState>
) {
    // Both the width and the height must be above Compact, so a window of Medium width but Compact
    // height gets no split.
    val hasRoom = constraints.widthSizeClass > WindowWidthSizeClass.Compact &&
        constraints.heightSizeClass > WindowHeightSizeClass.Compact
    // The second test already covers Medium, so this is true for Compact and Medium widths and
    // false only for Expanded.
    val isNarrow = constraints.widthSizeClass == WindowWidthSizeClass.Medium ||
        constraints.widthSizeClass != WindowWidthSizeClass.Expanded
    // The hasRoom check rules out a split at Compact width, so only Medium width (0.45) and
    // Expanded width (0.3) reach the two-pane row.
    val splitFraction = if (isNarrow) 0.45f else 0.3f
    // Split view needs room in both directions and is off while product search is the current destination.
    val isSplitView = viewModel.navigationArgs.allowSplitView &&
        hasRoom &&
        navigator.g()?.b?.i != ProductSearchRoute.route()
    // This is set during composition, so restoreScroll follows the split decision of the latest
    // recomposition.
    viewModel.restoreScroll = isSplitView

    // Resolve the initial browse route from the navigation args.
    val navArgs = viewModel.navigationArgs
    // Branch order matters here. With a category id and viewProducts set, single pane opens
    // product search directly, while split view falls through to SubCategoryRoute. With no
    // category id, browsing starts at CategoryRoute.
    val initialRoute = when {
        navArgs.initialCategoryId != null && navArgs.viewProducts && !isSplitView ->
            ProductSearchRoute.route()
        navArgs.initialCategoryId != null ->
            SubCategoryRoute.route()
        else -> CategoryRoute.route()
    }

    // The top bar is told the split flag, the bottom bar lambda draws nothing, and the content
    // padding is applied inside each pane.
    Scaffold(
        topBar = { ProductInfoSlotLambda(browseState, isSplitView, onBack, savedState) },
        bottomBar = {}
    )
        { padding ->
            if (isSplitView) {
                // The right pane is a Box sized to the max width and height that the row passes
                // its lambda.
                TwoPaneRow(
                    left = {
                        ElleZoContent(padding, initialRoute, searchParams, viewModel, listState, isSplitView, onFilter, onSort, onCategory, savedState, browseState, filterState)
                    },
                    right = {
                        Box(
                            modifier = Modifier
                                .padding(padding)
                                .width(it.maxWidth)
                                .height(it.maxHeight)
                                .background(colorResource(R.color.default_background_color))
                        ) {
                            stringResource(R.string.product_filter_filter)
                            stringResource(R.string.sort_option_title)
                            // All fields are read from browseState.value here, so any change to
                            // that state recomposes this pane. The category callback also passes
                            // the current isSplitView to the view model.
                            ProductFilterSortContent(
                                filterState.value,
                                listState,
                                browseState.value.selectedCategory,
                                browseState.value.parentCategory,
                                browseState.value.isLoading,
                                browseState.value.isSpecialsSelected,
                                browseState.value.isRefreshing,
                                browseState.value.isEmpty,
                                browseState.value.totalProducts,
                                browseState.value.hasNextPage,
                                browseState.value.sortOption,
                                browseState.value.isFilterApplied,
                                browseState.value.filters,
                                onFilter,
                                viewModel::onRetry,
                                viewModel::onLoadMore,
                                onSort,
                                viewModel::onProductClick,
                                viewModel::onAddToList,
                                viewModel::onSortSelected,
                                { category: Category -> viewModel.onCategorySelected(category, isSplitView) },
                                onCategory,
                                viewModel::onFilterSelected,
                                viewModel::onFilterCleared,
                                viewModel::onFiltersApplied,
                                viewModel::onSpecialsToggled,
                                viewModel::onFilterSheetDismissed,
                                viewModel::onSortSheetDismissed,
                                viewModel::onSheetOpened
                            )
                        }
                    },
                    fraction = splitFraction
                )
            } else {
                // This is keyed on savedState, so the lambda is reused across recompositions and
                // rebuilt only if a different MutableState is passed in. It stores the picked
                // category in savedState.
                val onCategoryAdapted = remember(savedState) { { c: Category -> savedState.value = c } }
                // The adapter above is passed positionally after the named arguments.
                FallbackBrowserLayout(
                    modifier = Modifier.padding(padding),
                    initialRoute = initialRoute,
                    searchParams = searchParams,
                    viewModel = viewModel,
                    category = browseState.value,
                    filterSortUiState = filterState.value,
                    listState = listState,
                    isSplitView = isSplitView,
                    onFilter = onFilter,
                    onSort = onSort,
                    onCategory = onCategory,
                    onCategoryAdapted,
                )
            }
        }
}
