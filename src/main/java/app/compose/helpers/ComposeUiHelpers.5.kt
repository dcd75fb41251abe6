package app.compose.helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import app.accessibility2.CurrencyFormats
import app.filters.CategoryEvent
import app.filters.CategoryFilterContent
import app.filters.CategoryState
import app.filters.ChildFilterState
import app.filters.Filter
import app.filters.FilterAndSortActions
import app.filters.FilterAndSortOptionEvent
import app.filters.FilterAndSortOptionState
import app.filters.SortOption
import app.filters.filterAndSortDestinations
import app.filters.filterAndSortItems
import app.filters.handleFilterAndSortEvent
import app.injection.ServiceFactory
import app.result2.KeyValuePair
import app.shared.SharedContract
import app.shoppinglist5.ClickableState
import app.shoppinglist5.ErrorState
import app.shoppinglist5.EstimatedPillContent
import app.shoppinglist5.LoadingState
import app.shoppinglist5.SuccessState
import product.item.ProductItemSource
import product.item.ProductSourceModel
import app.ui.components.AppTopBar
import app.ui.components.CloseIconButton
import app.ui.components.RadioButtonEventCallback
import app.ui.compose2.LocalThemeColors
import app.ui.modifiers.thenIf
import app.ui.shapes.OffsetRectangle2
import app.ui.theme.AppTheme
import app.ui.theme.ShimmerColors
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_ui.compose.component.ComponentInfo
import com.dorredor.android.core_ui.compose.component.ComponentSlot
import com.dorredor.android.core_ui.compose.component.shimmerBackground
import com.dorredor.android.dortatia.R
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json

abstract class ComposeUiHelpers : SharedContract {
    companion object {
        @JvmField
        val defaultFactory: ServiceFactory = ServiceFactory(14)

        @JvmStatic
        fun ensureOpenIdScope(scope: String): String {
            // The check lowercases a copy of each space-separated part, so "OpenID profile" comes
            // back unchanged. When "openid" is absent, the lowercased parts are joined instead, so
            // "Profile Email" becomes "openid profile email".
            val parts = scope.split(" ").map { it.lowercase(Locale.ROOT) }
            // An empty scope splits to one empty part, giving "openid " before trim and "openid"
            // after. Runs of spaces leave empty parts, which are joined back as repeated spaces.
            return if ("openid" in parts) scope else (listOf("openid") + parts).joinToString(" ").trim()
        }

        // Matches java.lang.String.trim(), which strips every char up to ' '.
        @JvmStatic
        fun isNullOrBlankText(text: String?): Boolean = text?.trim { it <= ' ' }?.isEmpty() != false

        @Composable
        @JvmStatic
        fun shimmerBox(
            modifier: Modifier = Modifier,
            color: Color = ShimmerColors.base,
        ) {
            // fillMaxSize needs bounded constraints from the caller's modifier or parent. In an
            // unbounded scroll direction it has no size to fill.
            Box(modifier.fillMaxSize().shimmerBackground(color))
        }

        @Composable
        @JvmStatic
        fun componentList(
            modifier: Modifier = Modifier,
            components: List<ComponentSlot>,
        ) {
            // Intrinsic max height, combined with fillMaxHeight on each child, makes every option
            // as tall as the tallest one.
            Row(
                modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (component in components) {
                    when (component) {
                        is ComponentInfo -> {
                            RadioButtonEventCallback(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(1f)
                                    .thenIf(component.isSelected, Modifier.semantics { selected = true }),
                                method = component.method,
                                isSelected = component.isSelected,
                                onClick = component.onClick,
                                titleContent = component.titleContent,
                            )
                        }

                        else -> {
                            // A non-info slot still takes an equal weighted share, so the
                            // remaining options keep the same widths and positions.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun categoryFilterSheet(
            categoryStateFlow: StateFlow<CategoryState>,
            categoryEvents: Flow<CategoryEvent>,
            isDialog: Boolean,
            navController: NavController,
            onContactUsSelected: (String) -> Unit,
            onCategoryToggled: (String) -> Unit,
            onCategoryItemSelected: (String) -> Unit,
            onCategoryExitSelected: () -> Unit,
            onSubCategorySelected: (String) -> Unit,
            onCategoryItemToggled: (String, Boolean) -> Unit,
            onCategoryApplySelected: () -> Unit,
            onSubCategoriesErrorCloseSelected: () -> Unit,
            onCategoryRetrySelected: () -> Unit,
            trackCategoryScreen: () -> Unit,
            onBackSelected: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            CategoryFilterContent(
                categoryStateFlow,
                categoryEvents,
                isDialog,
                navController,
                true,
                modifier,
                onContactUsSelected,
                onCategoryToggled,
                onCategoryItemSelected,
                onCategoryExitSelected,
                onSubCategorySelected,
                onCategoryItemToggled,
                onCategoryApplySelected,
                onSubCategoriesErrorCloseSelected,
                onCategoryRetrySelected,
                trackCategoryScreen,
                onBackSelected,
            )
        }

        @Composable
        @JvmStatic
        fun filterAndSortSheet(
            visible: Boolean,
            state: FilterAndSortOptionState,
            onApply: () -> Unit,
            onExit: () -> Unit,
            onClearAll: () -> Unit,
            options: List<SortOption>,
            filters: List<Filter>,
            onSelect: (SortOption) -> Unit,
            showCategories: Boolean,
            onApplyFilter: () -> Unit,
            onCategoryToggle: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Clipping comes before background, so the background follows the rounded corners.
            // Both the clip and the 600dp cap apply only while visible.
            Column(
                modifier = modifier
                    .thenIf(visible, Modifier.clip(RoundedCornerShape(16.dp)))
                    .thenIf(visible, Modifier.heightIn(max = 600.dp))
                    .background(LocalThemeColors.current.background),
            ) {
                // Remembered outside the LazyColumn so the scroll position survives recomposition
                // of the list content.
                val listState = rememberLazyListState()
                if (visible) {
                    AppTopBar(
                        title = stringResource(R.string.filter_and_sort_screen_title),
                        navigationIcon = { CloseIconButton(onClick = onExit) },
                        actions = { FilterAndSortActions(state, onClearAll) },
                    )
                }

                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 16.dp),
                ) {
                    filterAndSortItems(
                        state,
                        options,
                        filters,
                        onSelect,
                        showCategories,
                        onApplyFilter,
                        onCategoryToggle,
                    )
                }

                // Sits outside the scrolling list, so it stays fixed at the bottom. It is enabled
                // only when the state allows apply.
                ShopNavigationBar(enabled = state.isApplyEnabled, onClick = onApply)
            }
        }

        @Composable
        @JvmStatic
        fun filterAndSortScreen(
            filterAndSortOptionStateFlow: StateFlow<FilterAndSortOptionState>,
            filterAndSortOptionEvents: Flow<FilterAndSortOptionEvent>,
            isDialog: Boolean,
            searchContext: String,
            isSpecialsEnabled: Boolean,
            isDalreVelEnabled: Boolean,
            isCategoriesEnabled: Boolean,
            onApplyFilter: (List<Filter>, SortOption?, Boolean) -> Unit,
            onDismiss: () -> Unit,
            filters: List<Filter>,
            onContactUsSelected: (String) -> Unit,
            onSortItemSelected: (SortOption) -> Unit,
            onApplySelected: () -> Unit,
            onExitSelected: () -> Unit,
            onSpecialsToggled: (Boolean) -> Unit,
            onDalreVelToggled: (Boolean) -> Unit,
            onParentFilterClicked: (Filter) -> Unit,
            onMainFiltersCleared: () -> Unit,
            onCategoriesClearAllSelected: () -> Unit,
            onCategoryClicked: () -> Unit,
            onChildFiltersCleared: (Filter) -> Unit,
            trackSortOptionScreen: (String) -> Unit,
            childFilterStateFlow: StateFlow<ChildFilterState>,
            onChildFilterToggled: (Filter, Boolean) -> Unit,
            categoryStateFlow: StateFlow<CategoryState>?,
            categoryEvents: Flow<CategoryEvent>?,
            onCategoryToggled: (String) -> Unit,
            onCategoryExitSelected: () -> Unit,
            onCategoryItemSelected: (String) -> Unit,
            onCategoryItemToggled: (String, Boolean) -> Unit,
            onCategoryApplySelected: () -> Unit,
            onSubCategoriesErrorCloseSelected: () -> Unit,
            onCategoryRetrySelected: () -> Unit,
            trackCategoryScreen: () -> Unit,
        ) {
            val optionState = collectFlowAsState(filterAndSortOptionStateFlow)
            // The same controller backs the NavHost and the event handler below, so events can
            // navigate within this graph.
            val navController = rememberNavigationState()
            NavHost(
                navController = navController,
                startDestination = "filter_and_sort_option_screen",
                modifier = Modifier.thenIf(!isDialog, Modifier.background(LocalThemeColors.current.background)),
            ) {
                filterAndSortDestinations(
                    isDialog,
                    isSpecialsEnabled,
                    isDalreVelEnabled,
                    isCategoriesEnabled,
                    onSortItemSelected,
                    onApplySelected,
                    onExitSelected,
                    onSpecialsToggled,
                    onDalreVelToggled,
                    onParentFilterClicked,
                    filters,
                    onMainFiltersCleared,
                    onCategoriesClearAllSelected,
                    onCategoryClicked,
                    optionState,
                    childFilterStateFlow,
                    navController,
                    onChildFiltersCleared,
                    onChildFilterToggled,
                    categoryStateFlow,
                    categoryEvents,
                    onContactUsSelected,
                    onCategoryToggled,
                    onCategoryExitSelected,
                    onCategoryItemSelected,
                    onCategoryItemToggled,
                    onCategoryApplySelected,
                    onSubCategoriesErrorCloseSelected,
                    onCategoryRetrySelected,
                    trackCategoryScreen,
                )
            }
            // Keyed on Unit, this runs once per entry into composition. The tracking call fires
            // once, and collection keeps the callbacks captured on first composition until the
            // screen leaves composition.
            LaunchedEffect(Unit) {
                trackSortOptionScreen(searchContext)
                filterAndSortOptionEvents.collect { event ->
                    handleFilterAndSortEvent(event, onDismiss, navController, onApplyFilter)
                }
            }
        }

        @JvmField
        val gridIndices = intArrayOf(0, 4, 1, 5)

        @JvmStatic
        fun additionalInfoMap(source: ProductItemSource): LinkedHashMap<String, List<KeyValuePair>> {
            val map = LinkedHashMap<String, List<KeyValuePair>>()
            // Any source that is not a ProductSourceModel fails this cast with ClassCastException.
            // A null additionalInfo yields an empty map.
            val additionalInfo = (source as ProductSourceModel).product.additionalInfo
            if (additionalInfo != null) {
                for (info in additionalInfo) {
                    // A repeated name replaces the earlier value but keeps its first position,
                    // because LinkedHashMap re-insertion does not reorder keys.
                    map[info.name] = listOf(KeyValuePair(0, info.value))
                }
            }
            return map
        }

        /** Returns the element index for [name], falling back to alternative names; -3 when unknown. */
        @JvmStatic
        fun SerialDescriptor.indexOfElementName(json: Json, name: String): Int {
            // -3 is the unknown-name result of getElementIndex. The declared name is tried first,
            // so alternative names never override a real element name.
            val index = getElementIndex(name)
            if (index != -3) {
                return index
            }
            // Without useAlternativeNames, the result stays -3 and the alternatives map is never
            // built.
            if (!json.configuration.useAlternativeNames) {
                return index
            }
            // The alternatives map is built once per descriptor and cached in the Json instance's
            // schema cache, so later lookups skip the rebuild.
            val alternativeNames = json._schemaCache.getOrPut(this) { alternativeNamesMap() }
            return alternativeNames[name] ?: -3
        }

        @JvmStatic
        fun SerialDescriptor.requireIndexOfElementName(json: Json, name: String): Int {
            val index = indexOfElementName(json, name)
            // Turns the -3 sentinel into an exception naming the descriptor and the missing key,
            // for callers that cannot skip unknown elements.
            if (index == -3) {
                throw SerializationException("$serialName does not contain element with name '$name'")
            }
            return index
        }

        @Composable
        @JvmStatic
        fun estimatedPill(
            estimatedTotalPillState: ClickableState,
            onClick: () -> Unit,
        ) {
            val contentDesc = when (estimatedTotalPillState) {
                is LoadingState -> stringResource(R.string.list_estimated_pill_loading_content_desc)
                is SuccessState -> {
                    // The formatted amount is split on "." into whole and fractional parts.
                    // Without a "." both first() and last() return the same whole string.
                    val total = CurrencyFormats.formatCurrency(estimatedTotalPillState.total).split(".")
                    stringResource(
                        R.string.list_estimated_total_content_desc,
                        total.first().let { if (it != "0") it.removePrefix("0") else it },
                        total.last().removePrefix("0"),
                    )
                }
                is ErrorState -> stringResource(R.string.list_estimated_pill_error_content_description)
            }

            Surface(
                shape = CircleShape,
                color = AppTheme.colors.pill.container,
                elevation = 4.dp,
            ) {
                EstimatedPillContent(onClick, contentDesc, estimatedTotalPillState)
            }
        }

        @JvmField
        val CARD_SHAPE = OffsetRectangle2(3)

        @JvmField
        val COLUMN_ORDER_INDICES = intArrayOf(6, 2, 7, 3)

        @JvmField
        val PLACEHOLDER_SIZES = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)

        @JvmField
        val ROW_SPAN_SIZES = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)

        @JvmField
        val CODE_BYTES_A = byteArrayOf(48, 49, 53, 0)

        /**
         * Checks whether a shopping method is Click & Collect or Delivery.
         */
        @JvmStatic
        fun isVelraLixOrDelivery(method: BrateNix): Boolean =
            when (method) {
                is BrateNix.VelraLix,
                is BrateNix.Delivery,
                -> true
                is BrateNix.Instore -> false
                else -> false
            }
    }
}
