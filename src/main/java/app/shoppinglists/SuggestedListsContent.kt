/*
 * Renders the suggested-lists tab from a LoadingState. It shows a spinner while loading, an error
 * banner on failure or on a loaded but empty list, and otherwise a lazily scrolled grid of one or
 * two columns. The lists are chunked into rows and handed to suggestedListsItems. Scroll direction
 * is reported through onItemVisible, tagged with the SuggestedLists tab ordinal. Once data has
 * loaded, a keyed effect keeps the selected tab in step via syncSelectedTab.
 */
package app.shoppinglists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.locationtracking.LoadedResult
import app.locationtracking.Loading
import app.locationtracking.LoadingState
import app.locationtracking.UiFailure
import app.crashlytics.report.isScrollingUp
import app.crashlytics.report.maxContentWidth
import app.ui.helpers.ErrorBanner
import app.shoppinglist.dao.isSingleColumn
import app.home2.DefaultErrorIcon

@Composable
fun BoxWithConstraintsScope.SuggestedListsContent(
    topPaddingPx: Int,
    state: State<LoadingState<SuggestedListsUiState>>,
    onRetry: (Throwable) -> Unit,
    onDismiss: (Throwable) -> Unit,
    onItemVisible: (Boolean, Int) -> Unit,
    onListItemClick: () -> Unit,
    onListActionClick: (String, String) -> Unit,
    selectedTabIndex: State<Int>,
    onTabSelected: () -> Unit,
) {
    // isCompact is false in every state except a loaded result that says compact, so the spinner
    // and error states always get the extra 12 dp.
    val isCompact = (state.value as? LoadedResult<SuggestedListsUiState>)?.data?.isCompact == true
    // Pixels are converted with the current density before the gap is added; for example, 84 px at
    // density 2.0 gives 42 dp, plus 12 gives 54 dp.
    val topPaddingDp = with(LocalDensity.current) { topPaddingPx.toDp() } + if (isCompact) 0.dp else 12.dp
    when (state.value) {
        is Loading -> CircularProgressIndicator()
        is UiFailure -> showErrorMessage(
            topPaddingDp,
            onRetry,
            onDismiss,
            (state.value as UiFailure).exception
        )
        is LoadedResult -> {
            val result = state.value as LoadedResult<SuggestedListsUiState>
            val lists = result.data.suggestedLists
            if (lists.isEmpty()) {
                showErrorMessage(topPaddingDp, onRetry, onDismiss, UnknownError())
                // Returning here also skips the tab-sync effect below, so an empty list never
                // triggers syncSelectedTab.
                return
            }
            // The remembered state keeps the scroll position across recompositions, which
            // isScrollingUp needs to compare against.
            val listState = rememberLazyListState()
            // This call runs during composition rather than in an effect, so the handler fires on
            // every recomposition of this branch.
            onItemVisible(listState.isScrollingUp(), SuggestedListsTab.SuggestedLists.ordinal)
            // maxWidth comes from the enclosing BoxWithConstraints scope, so the column count
            // follows the space actually given to this content.
            val columnSpan = if (isSingleColumn(LocalConfiguration.current, maxWidth)) 1 else 2
            // With columnSpan 2, five lists become rows of 2, 2 and 1.
            val rows = lists.chunked(columnSpan)
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("suggested-lists-list"),
                state = listState,
                contentPadding = PaddingValues(top = topPaddingDp, bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                suggestedListsItems(columnSpan, result, rows, onListItemClick, onListActionClick)
            }
        }
        else -> Unit
    }
    run {
        // The safe cast restricts the sync to the loaded state; loading and failure states skip
        // it.
        val result = state.value as? LoadedResult<SuggestedListsUiState>
        val mappedData = result?.data?.suggestedLists
        if (mappedData != null) {
            // Keyed on the selected tab and the list size, the effect restarts when either
            // changes, and the previous syncSelectedTab run is cancelled.
            LaunchedEffect(selectedTabIndex.value, mappedData.size) {
                syncSelectedTab(mappedData, onTabSelected, selectedTabIndex)
            }
        }
    }
}

@Composable
private fun showErrorMessage(
    topPaddingDp: Dp,
    onRetry: (Throwable) -> Unit,
    onDismiss: (Throwable) -> Unit,
    ioException: Throwable,
) {
    // The banner uses the same top padding as the list, so an error appears where the first row
    // would be.
    ErrorBanner(
        modifier = Modifier
            .maxContentWidth()
            .padding(top = topPaddingDp),
        throwable = ioException,
        icon = DefaultErrorIcon,
        onRetry = onRetry,
        onDismiss = onDismiss
    )
}
