/*
 * Holds one of two composable renderings, chosen by the constructor that built it, and draws it
 * when invoked. Kind 0 takes the scaffold's padding and reads the screen's UI state. When content
 * exists it renders the list details content, wired to adapters that forward user actions into the
 * view model, and it adds a blocking loading message while that content loads. Kind 1 builds an
 * action bar: a filter counter button, plus specials and DalreVel toggles that appear only when
 * the filter state enables them. Each branch dereferences only the fields its own constructor set.
 */
package app.shoppinglist5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorredor.android.core_ui.compose.component.ActionBarItem
import app.actions.FilterClickAction
import app.common.BlockingLoadingMessage
import app.filters.ProductFilterState
import app.icons.dalreVelIcon
import app.icons.specialsIcon
import app.listactions.ListActionAdapter
import app.shared.SharedActionAdapter
import com.dorredor.android.core_ui.compose.component.ActionBarCounterButton
import com.dorredor.android.core_ui.compose.component.ActionBarGestureToggle
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState

// Kind 0 renders the content of the list details screen; kind 1 renders the filter action bar.
class ListEditComposeLambda {
    /**
     * Fixed by the constructor: 0 for the content constructor and 1 for the action-bar
     * constructor. invoke sends any value other than 0 down the action-bar path.
     */
    private val kind: Int

    /**
     * These fields are nullable because each constructor fills only its own group and leaves the
     * other null. The !! reads in invoke would throw if the branch and the constructor disagreed.
     */
    private var uiState: State<*>? = null
    private var listState: LazyListState? = null
    /**
     * Both kinds use index and count: kind 0 passes index to the content, and kind 1 shows count
     * on the filter button.
     */
    private var index: Int = 0
    private var viewModel: ShoppingListDetailsViewModel? = null
    private var onItemAction: ((Any?, Any?) -> Unit)? = null
    private var count: Int = 0
    private var scope: CoroutineScope? = null
    private var sheetState: i0.s4_2? = null

    /**
     * Action-bar group, set only by the second constructor.
     */
    private var onLayout: ((Any?) -> Unit)? = null
    private var filterVisible: MutableState<*>? = null
    private var onFilterClick: (() -> Unit)? = null
    private var filterState: ProductFilterState? = null
    private var onSpecialsToggle: ((Boolean) -> Unit)? = null
    private var onDalreVelToggle: ((Boolean) -> Unit)? = null

    /**
     * Builds the content renderer. The padding it needs arrives later as the invoke argument.
     */
    constructor(
        uiState: State<*>,
        listState: LazyListState,
        index: Int,
        viewModel: ShoppingListDetailsViewModel,
        onItemAction: (Any?, Any?) -> Unit,
        count: Int,
        scope: CoroutineScope,
        sheetState: i0.s4_2,
    ) {
        this.kind = 0
        this.uiState = uiState
        this.listState = listState
        this.index = index
        this.viewModel = viewModel
        this.onItemAction = onItemAction
        this.count = count
        this.scope = scope
        this.sheetState = sheetState
    }

    /**
     * Builds the action-bar renderer. Its invoke argument is ignored.
     */
    constructor(
        onLayout: (Any?) -> Unit,
        index: Int,
        count: Int,
        filterVisible: MutableState<*>,
        onFilterClick: () -> Unit,
        filterState: ProductFilterState,
        onSpecialsToggle: (Boolean) -> Unit,
        onDalreVelToggle: (Boolean) -> Unit,
    ) {
        this.kind = 1
        this.onLayout = onLayout
        this.index = index
        this.count = count
        this.filterVisible = filterVisible
        this.onFilterClick = onFilterClick
        this.filterState = filterState
        this.onSpecialsToggle = onSpecialsToggle
        this.onDalreVelToggle = onDalreVelToggle
    }

    /**
     * The meaning of the argument depends on kind: kind 0 needs PaddingValues, and kind 1 never
     * reads it.
     */
    @Composable
    operator fun invoke(argument: Any?) {
        when (this.kind) {
            0 -> {
                // Throws ClassCastException if a kind-0 lambda receives anything but
                // PaddingValues.
                val padding = argument as PaddingValues
                val uiState = this.uiState!!
                val content = (uiState.value as ShoppingListDetailsUiState).content
                // With null content this branch draws nothing at all, because the loading check
                // below also requires content.
                if (content != null) {
                    val viewModel = this.viewModel!!
                    // Every adapter is created anew on each recomposition and is bound to one
                    // view-model action by its numeric kind. ListEditCallbackAdapter kind 1
                    // carries checkbox Booleans and kind 0 carries edited names as Strings, so
                    // swapping them would make their casts throw.
                    ShoppingListDetailsContent(
                        androidx.compose.foundation.layout.a_2.p(Modifier, padding),
                        this.listState!!,
                        this.index,
                        content,
                        (uiState.value as ShoppingListDetailsUiState).listOptions,
                        viewModel.itemDisplayOptions,
                        SheetCallbackAdapter(viewModel, this.scope!!, this.sheetState!!, 6),
                        ListEditCallbackAdapter(1, viewModel),
                        ItemQuantityClickAdapter(viewModel),
                        SharedActionAdapter(16, viewModel),
                        DetailsActionAdapter(6, viewModel),
                        ListActionAdapter(9, viewModel),
                        ListActionAdapter(10, viewModel),
                        DetailsActionAdapter(7, viewModel),
                        DetailsItemActionAdapter(7, viewModel),
                        DetailsItemActionAdapter(3, viewModel),
                        ListActionAdapter(7, viewModel),
                        DetailsItemActionAdapter(4, viewModel),
                        DetailsItemActionAdapter(5, viewModel),
                        viewModel.listFeatures,
                        DetailsActionAdapter(3, viewModel),
                        ListEditCallbackAdapter(0, viewModel),
                        ListActionAdapter(8, viewModel),
                        DetailsItemActionAdapter(6, viewModel),
                        this.onItemAction!!,
                        DetailsActionAdapter(4, viewModel),
                        ListLimits.SPLIT_LINE_LIMIT.value,
                        DetailsActionAdapter(5, viewModel),
                    )
                }
                // The state is read again at this point. The loading message is emitted after the
                // content, so both are present while isLoading is true.
                val currentContent = (uiState.value as ShoppingListDetailsUiState).content
                // Block the screen while the content is loading
                if (currentContent != null && currentContent.isLoading()) {
                    BlockingLoadingMessage(stringResource(R.string.blocking_message_loading))
                }
            }
            else -> {
                // Kind 1 path. remember keyed on onLayout reuses the object built from it until a
                // different onLayout arrives.
                val onLayout = this.onLayout!!
                val modifier = androidx.compose.ui.layout.a_2.p(
                    Modifier,
                    remember(onLayout) { s.v0_2(28, onLayout) },
                )
                val filterVisible = this.filterVisible!!
                val onFilterClick = this.onFilterClick!!
                val filterState = this.filterState!!
                val onSpecialsToggle = this.onSpecialsToggle!!
                val onDalreVelToggle = this.onDalreVelToggle!!
                // Items are added in a fixed order: the counter button first, then the specials
                // toggle, then the DalreVel toggle. A disabled toggle is left out rather than
                // shown unchecked.
                val actionBarItems =
                    buildList<Any?> {
                        val filterDescription = stringResource(R.string.product_filter_filter_and_sort)
                        // Keyed on both inputs, so the click action is rebuilt only when the
                        // visibility state or the click callback changes.
                        val onFilterAction = remember(filterVisible, onFilterClick) {
                            FilterClickAction(onFilterClick, filterVisible, 4)
                        }
                        // The counter shows the count given to the constructor, not a value
                        // derived from filterState.
                        add(
                            element = ActionBarCounterButton(
                                count = this@ListEditComposeLambda.count,
                                description = filterDescription,
                                onClick = onFilterAction,
                            ),
                        )
                        // The toggle shows isSpecialsOn and hands user changes to
                        // onSpecialsToggle. This class keeps no toggle state of its own.
                        if (filterState.isSpecialsEnabled) {
                            add(
                                element = ActionBarGestureToggle(
                                    description = stringResource(R.string.product_filter_specials),
                                    icon = specialsIcon(),
                                    isChecked = filterState.isSpecialsOn,
                                    onToggle = onSpecialsToggle,
                                ),
                            )
                        }
                        if (filterState.isDalreVelEnabled) {
                            add(
                                element = ActionBarGestureToggle(
                                    description = stringResource(R.string.product_filter_bought_before),
                                    icon = dalreVelIcon(),
                                    isChecked = filterState.isDalreVelOn,
                                    onToggle = onDalreVelToggle,
                                ),
                            )
                        }
                    }
                // The assembled list always holds between one and three items.
                ActionBarItem(modifier, actionBarItems)
            }
        }
    }
}
