/*
 * Captures a long set of lambdas, state flows, plain flows and one theme at construction and
 * forwards them unchanged to AisleScreens.Content when invoked. Nothing is read, transformed or
 * defaulted here. The class only bundles the arguments so the screen can later be rendered from a
 * single object. The lambdas take zero to three Any? arguments and return Unit. The StateFlow<*>
 * and Flow<*> fields are passed as flows, not as current values, so the callee decides how to
 * observe them.
 */
package app.checkout.ui

import androidx.compose.runtime.Composable
import app.shoppinglist5.AisleScreens
import app.theme.ShoppingListTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Holds every argument of [AisleScreens.Content] and renders it with them. */
class ScreenContent2(
    private val header: (Any?, Any?) -> Unit,
    private val onBack: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onError: (Any?) -> Unit,
    private val onLoad: (Any?) -> Unit,
    private val onCancel: () -> Unit,
    private val titleState: StateFlow<*>,
    private val subtitleState: StateFlow<*>,
    private val loadingState: StateFlow<*>,
    private val pagesFlow: Flow<*>,
    private val onRetry: () -> Unit,
    private val errorState: StateFlow<*>,
    private val emptyState: StateFlow<*>,
    private val queryFlow: Flow<*>,
    private val sortState: StateFlow<*>,
    private val filterState: StateFlow<*>,
    private val selectionState: StateFlow<*>,
    private val scrollState: StateFlow<*>,
    private val theme: ShoppingListTheme,
    private val trailingIcon: (Any?, Any?) -> Unit,
    private val leadingIcon: (Any?, Any?) -> Unit,
    private val actionButton: (Any?, Any?) -> Unit,
    private val bottomBar: (Any?, Any?) -> Unit,
    private val fab: (Any?, Any?) -> Unit,
    private val snackbar: (Any?, Any?) -> Unit,
    private val listItem: (Any?, Any?, Any?) -> Unit,
    private val itemFooter: (Any?, Any?) -> Unit,
    private val itemDetail: (Any?, Any?, Any?) -> Unit,
    private val dividerSlot: (Any?, Any?) -> Unit,
    private val placeholder: (Any?, Any?) -> Unit,
    private val emptyContent: (Any?, Any?) -> Unit,
    private val loadingFlag: StateFlow<*>,
    private val refreshFlag: StateFlow<*>,
    private val gridItem: (Any?, Any?, Any?) -> Unit,
    private val headerSlot: (Any?, Any?) -> Unit,
    private val footerSlot: (Any?, Any?) -> Unit,
    private val onPageClick: (Any?) -> Unit,
    private val rowContent: (Any?, Any?, Any?) -> Unit,
    private val columnContent: (Any?, Any?, Any?) -> Unit,
    private val prefixSlot: (Any?, Any?) -> Unit,
    private val suffixSlot: (Any?, Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onItemLongClick: (Any?) -> Unit,
    private val pendingState: StateFlow<*>,
    private val onExpand: () -> Unit,
    private val chipSlot: (Any?, Any?) -> Unit,
    private val onDismiss: () -> Unit,
    private val sheetContent: (Any?, Any?) -> Unit,
    private val dialogContent: (Any?, Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val tabContent: (Any?, Any?, Any?) -> Unit,
    private val onTabChange: () -> Unit,
    private val menuContent: (Any?, Any?) -> Unit,
    private val onMenuSelect: (Any?) -> Unit,
    private val onMenuDismiss: (Any?) -> Unit,
    private val iconSlot: (Any?, Any?, Any?) -> Unit,
    private val badgeSlot: (Any?, Any?, Any?) -> Unit,
    private val cardContent: (Any?, Any?) -> Unit,
    private val onCardClick: (Any?) -> Unit,
    private val onCardLongClick: (Any?) -> Unit,
    private val checkedState: StateFlow<*>,
    private val onCheckChange: (Any?) -> Unit,
    private val onStart: () -> Unit,
    private val onStop: () -> Unit,
    private val onResume: () -> Unit,
    private val visibleState: StateFlow<*>,
    private val onShow: () -> Unit,
    private val onHide: () -> Unit,
    private val onValueChange: (Any?) -> Unit,
    private val onTextChange: (Any?) -> Unit,
    private val textFieldSlot: (Any?, Any?) -> Unit,
    private val onFocus: () -> Unit,
    private val onBlur: () -> Unit,
    private val onSubmit: (Any?) -> Unit,
    private val onInput: (Any?) -> Unit,
    private val enabledState: StateFlow<*>,
    private val onDrag: (Any?) -> Unit,
    private val onDrop: (Any?) -> Unit,
) {
    // Being composable, invoke must run inside a composition. It holds no state of its own, so
    // each recomposition passes the same stored references again.
    @Composable
    operator fun invoke() {
        // Arguments go by position, not by name, so this list must follow AisleScreens.Content's
        // parameter order exactly. Many neighbours share a type, such as the runs of (Any?, Any?)
        // -> Unit fields or of StateFlow<*> fields. Swapping titleState and subtitleState, for
        // example, would still compile but hand each flow to the other's parameter. When a
        // constructor field is added or removed, change this list at the same position.
        AisleScreens.Content(
            header, onBack, onRefresh, onError, onLoad, onCancel,
            titleState, subtitleState, loadingState, pagesFlow, onRetry, errorState,
            emptyState, queryFlow, sortState, filterState, selectionState, scrollState,
            theme, trailingIcon, leadingIcon, actionButton, bottomBar, fab,
            snackbar, listItem, itemFooter, itemDetail, dividerSlot, placeholder,
            emptyContent, loadingFlag, refreshFlag, gridItem, headerSlot, footerSlot,
            onPageClick, rowContent, columnContent, prefixSlot, suffixSlot, onItemClick,
            onItemLongClick, pendingState, onExpand, chipSlot, onDismiss, sheetContent,
            dialogContent, onSelect, tabContent, onTabChange, menuContent, onMenuSelect,
            onMenuDismiss, iconSlot, badgeSlot, cardContent, onCardClick, onCardLongClick,
            checkedState, onCheckChange, onStart, onStop, onResume, visibleState,
            onShow, onHide, onValueChange, onTextChange, textFieldSlot, onFocus,
            onBlur, onSubmit, onInput, enabledState, onDrag, onDrop,
        )
    }
}
