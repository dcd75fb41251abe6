package app.compose.helpers

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.B
import app.filters.FilterAndSortOptionState
import com.dorredor.android.core_models.search.ProductSearchFilter
import com.dorredor.android.core_ui.compose.component.ActionBarGestureToggle
import com.dorredor.android.dortatia.R
import components.AppDivider
import components.FilterAndSortTopBar
import components.ScreenTopBar
import components.contentWidth
import image.ImagePainter
import image.LoadedState
import kotlinx.coroutines.flow.h2_2
import kotlinx.coroutines.flow.h_2
import navigation.ScreenNavigator
import style.appTypography
import support.KeyedValue
import theme.appColors
import theme.boughtBeforeIcon
import theme.contentColors
import theme.specialsIcon

object ComposeUiHelpers {
    @JvmField
    val DEFAULT_KEY = KeyedValue(14)

    @JvmField
    val FIRST_INDEX_ORDER = intArrayOf(0, 4, 1, 5)

    @JvmField
    val SECOND_INDEX_ORDER = intArrayOf(6, 2, 7, 3)

    @JvmField
    val WIDTH_PATTERN = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

    // ASCII "015" followed by a zero byte
    @JvmField
    val ASCII_015 = byteArrayOf(48, 49, 53, 0)

    // ASCII "010" followed by a zero byte
    @JvmField
    val ASCII_010 = byteArrayOf(48, 49, 48, 0)

    @Composable
    fun FilterAndSortScreen(
        uiState: h2_2<*>,
        events: h_2<*>,
        title: String,
        hideTopBar: Boolean,
        navigator: ScreenNavigator,
        onItemClick: (Any) -> Unit,
        onItemChecked: (Any) -> Unit,
        onItemRemoved: (Any) -> Unit,
        onRefresh: () -> Unit,
        onQuantityChange: (Any) -> Unit,
        onItemMoved: (Any, Any) -> Unit,
        onAddItem: () -> Unit,
        onShare: () -> Unit,
        onClear: () -> Unit,
        onSort: () -> Unit,
        onFilter: () -> Unit,
    ) {
        // Without a top bar there is no Scaffold, so the content gets no inner padding. hideTopBar
        // is still passed on so the content can adjust its own layout.
        if (hideTopBar) {
            FilterAndSortContent(
                uiState, events, hideTopBar, navigator,
                onItemClick, onItemChecked, onItemRemoved, onRefresh, onQuantityChange, onItemMoved,
                onAddItem, onShare, onClear, onSort, onFilter
            )
        } else {
            // innerPadding keeps the content from being drawn under the top bar.
            Scaffold(
                topBar = {
                    ScreenTopBar(title, navigator)
                }
            ) { innerPadding ->
                FilterAndSortContent(
                    uiState, events, hideTopBar, navigator,
                    onItemClick, onItemChecked, onItemRemoved, onRefresh, onQuantityChange, onItemMoved,
                    onAddItem, onShare, onClear, onSort, onFilter,
                    Modifier.padding(innerPadding)
                )
            }
        }
    }

    @Composable
    fun EstimatedTotalLabel() {
        // heightIn with wrapContentHeight keeps the label at least 36dp tall and centres shorter
        // text vertically. Turning off font padding stops extra space above and below the glyphs
        // from shifting it.
        Text(
            text = stringResource(R.string.list_estimated_total_lbl),
            modifier = Modifier.heightIn(min = 36.dp).wrapContentHeight(),
            color = appColors().text.secondary,
            textAlign = TextAlign.Center,
            style = appTypography().title.copy(
                fontWeight = FontWeight.SemiBold,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }

    @Composable
    fun SectionTitle(
        @StringRes title: Int,
    ) {
        val titleText = stringResource(title)
        Text(
            text = titleText,
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 4.dp),
            style = appTypography().title.copy(
                color = contentColors().primary,
                fontWeight = FontWeight.Bold
            )
        )
    }

    @Composable
    fun FilterAndSortOptions(
        hideTopBar: Boolean,
        state: FilterAndSortOptionState,
        showSpecials: Boolean,
        showDalreVel: Boolean,
        showSort: Boolean,
        onSortSelected: (Any) -> Unit,
        onApply: () -> Unit,
        onBack: () -> Unit,
        onSpecialsChange: (Boolean) -> Unit,
        onDalreVelChange: (Boolean) -> Unit,
        onFilterClick: (Any) -> Unit,
        filters: List<Any>,
        onClearAll: () -> Unit,
        onShowResults: () -> Unit,
    ) {
        // apply is inline, so stringResource and the icon calls still run inside this composable.
        // Specials always comes before bought-before, and with both flags false the list is empty.
        val options = mutableListOf<ActionBarGestureToggle>().apply {
            if (showSpecials) {
                add(
                    ActionBarGestureToggle(
                        stringResource(R.string.product_filter_specials),
                        state.specialsSelected,
                        specialsIcon(),
                        { onSpecialsChange(it) }
                    )
                )
            }
            if (showDalreVel) {
                add(
                    ActionBarGestureToggle(
                        stringResource(R.string.product_filter_bought_before),
                        state.dalreVelSelected,
                        boughtBeforeIcon(),
                        { onDalreVelChange(it) }
                    )
                )
            }
        }

        // This matches FilterAndSortScreen: no Scaffold and no padding when the top bar is hidden.
        if (hideTopBar) {
            FilterAndSortOptionsContent(
                hideTopBar, state, onApply, onBack, onClearAll, options, filters,
                onSortSelected, showSort, onShowResults, onFilterClick
            )
        } else {
            Scaffold(
                topBar = {
                    FilterAndSortTopBar(onBack, state, onClearAll)
                }
            ) { innerPadding ->
                FilterAndSortOptionsContent(
                    hideTopBar, state, onApply, onBack, onClearAll, options, filters,
                    onSortSelected, showSort, onShowResults, onFilterClick,
                    Modifier.padding(innerPadding)
                )
            }
        }
    }

    @Composable
    fun ChunkedGrid(
        modifier: Modifier = Modifier,
        items: List<Any>,
        columns: Int = 2,
    ) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // chunked throws if columns is zero or negative, so columns must be at least 1. With 5
            // items and 2 columns the rows hold 2, 2 and 1 items, and the last row gets one null
            // cell. An empty list draws no rows.
            items.chunked(columns).map { row ->
                // Pad a short last row with empty cells so every row has the same number of columns
                GridRow(Modifier, row + (row.size until columns).map { null })
            }
        }
    }

    @Composable
    fun FilterList(
        modifier: Modifier = Modifier,
        onFilterClick: (ProductSearchFilter) -> Unit,
        filters: List<ProductSearchFilter>,
        selectedFilters: List<ProductSearchFilter>,
    ) {
        Column(modifier = modifier) {
            for (filter in filters) {
                // Only the first selected entry with a matching type counts; later entries of the
                // same type are ignored.
                val selected = selectedFilters.firstOrNull { it.type == filter.type }
                // A filter with no selection gets a count of 0 and an empty values string, so its
                // row still shows.
                val count = selected?.values?.size ?: 0
                val title = stringResource(titleRes(filter.type))
                val values = selected?.values?.joinToString(", ") { it.name } ?: ""
                // The content description joins name, count phrase and values with no separator.
                // The count is passed twice: once to pick the plural form and once as its format
                // argument.
                FilterItem(
                    Modifier,
                    title,
                    values,
                    count,
                    stringResource(R.string.accessibility_filter_and_sort_filter_item_name, title) +
                        LocalContext.current.resources.getQuantityString(
                            R.plurals.accessibility_filter_and_sort_filter_item_count,
                            count,
                            count
                        ) +
                        values,
                    stringResource(R.string.accessibility_filter_and_sort_filter_item_tap, title),
                    { onFilterClick(filter) }
                )
            }
        }
    }

    @Composable
    fun FooterNote(
        horizontalPadding: Dp,
        text: String?,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
    ) {
        // A null text draws nothing at all, not even the divider.
        if (text != null) {
            AppDivider(
                modifier = Modifier.contentWidth().padding(horizontal = horizontalPadding, vertical = 20.dp)
            )
            B(
                text,
                Modifier.contentWidth().padding(horizontal = horizontalPadding),
                color = MaterialTheme.colors.onSurface,
                fontSize = MaterialTheme.typography.caption.fontSize,
                textAlign = TextAlign.Center
            )
        }
    }

    @Composable
    fun ImageHeader(
        title: String,
        subtitle: String,
        painter: ImagePainter?,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().background(MaterialTheme.colors.surface),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is only shown once it has loaded
            if (painter != null && painter.state is LoadedState) {
                // The height follows the full width at a 2.14 ratio, so a 360dp-wide screen gives
                // about 168dp. Crop fills that box and cuts off whatever overflows. A null content
                // description leaves the image out of accessibility.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().aspectRatio(2.14f),
                    contentScale = ContentScale.Crop
                )
            }
            // The heading semantics let screen readers jump straight to the title.
            // mergeDescendants is false, so it does not take in the text of other nodes.
            Text(
                text = title,
                modifier = Modifier.contentWidth()
                    .padding(start = 24.dp, top = 20.dp, end = 24.dp)
                    .semantics(mergeDescendants = false) { heading() },
                style = MaterialTheme.typography.h2.copy(textAlign = TextAlign.Center)
            )
            Text(
                text = subtitle,
                modifier = Modifier.contentWidth().padding(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 20.dp),
                style = MaterialTheme.typography.body2.copy(textAlign = TextAlign.Center)
            )
        }
    }
}
