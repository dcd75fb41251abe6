/*
 * Lays out the lists screen body inside the scaffold padding: a width-capped lazy column of lists,
 * plus an options sheet and a blocking loading message that depend on the current load state. Each
 * composition reports the column's scroll flag to onLoadMore together with the MyLists tab
 * ordinal. The column's content builder is remembered on the load state holder and three
 * callbacks, so it is rebuilt only when one of those changes. The sheet and loading message read
 * loadState.value directly, so they recompose as the state changes and appear only while that
 * value is a LoadState.
 */
package app.shoppinglists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import common.BlockingLoadingMessage
import common.rememberIsScrolled
import designsystem.contentDimens
import listsheet.ListOptionsSheet
import uicomponents.BannerColors

/**
 * Body of the lists screen inside the scaffold padding: the scrollable lists column,
 * the options sheet and a blocking loading message.
 */
class FilterSheetContent(
    private val onLoadMore: (Boolean, Int) -> Unit,
    private val showBottomBar: Boolean,
    private val loadState: State<ListsState>,
    private val onRefresh: () -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val itemContent: (Any?, Any?, Any?) -> Unit,
    private val topPadding: Int,
    private val flags: Int,
    private val filterState: BannerColors,
    private val onApply: () -> Unit
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(Modifier.fillMaxSize().padding(padding)) {
            val listState = rememberLazyListState()
            // Called on every composition rather than inside an effect, so onLoadMore fires again
            // on each recomposition with the current scrolled flag.
            onLoadMore(rememberIsScrolled(listState), ListsTab.MyLists.ordinal)
            // topPadding is given in pixels
            val top = with(LocalDensity.current) { topPadding.toDp() } + 8.dp
            // Top padding converts pixels at the current density and adds 8dp; for example 48px at
            // density 2.0 gives 24dp + 8dp = 32dp. The bottom reserves 80dp only when
            // showBottomBar is true.
            LazyColumn(
                modifier = Modifier.widthIn(max = contentDimens().maxWidth).fillMaxWidth().align(Alignment.TopCenter),
                state = listState,
                contentPadding = PaddingValues(top = top, bottom = if (showBottomBar) 80.dp else 0.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(loadState, onRefresh, onFilterClick, itemContent) {
                    // flags is not a remember key, so a new flags value keeps the old content
                    // until loadState, onRefresh, onFilterClick or itemContent changes.
                    ListsColumnContent(loadState, onRefresh, flags, onFilterClick, itemContent)
                }
            )
            // Any other ListsState subtype shows neither the sheet nor the loading message.
            val loadStateHolder = loadState.value as? LoadState
            if (loadStateHolder != null) {
                if (loadStateHolder.isSheetVisible) {
                    // The wrapper lambda is remembered on onFilterClick, so the sheet receives the
                    // same callback instance across recompositions.
                    ListOptionsSheet(
                        filterState,
                        remember(onFilterClick) { { value: Any? -> onFilterClick(value) } },
                        onApply
                    )
                }
                // Checked independently of the sheet, so both can show at once; being drawn later
                // in the Box, the message sits above the sheet.
                if (loadStateHolder.loading) {
                    BlockingLoadingMessage(w_2.v1(R.string.blocking_message_loading))
                }
            }
        }
    }
}
