/*
 * Maps a numeric id to one UI action on a view model: ids 0 to 2 cast the receiver to
 * BulkAddViewModel, and every other id casts it to ShoppingListDetailsViewModel, so a receiver of
 * the wrong type throws ClassCastException. Ids 3, 8 and 9 emit confirmation dialogs whose buttons
 * are new ListActionRef instances with ids 10 to 15. Confirming runs the matching clear or delete
 * call, and declining emits null to retryState. Suspend calls on the view model are launched in
 * its viewModelScope, and bulk-add saving runs on Dispatchers.IO.
 */
package app.shoppinglist5

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_ui.compose.component.NotificationType2
import com.dorredor.android.core_ui.dialog.ConfirmClearListDialogType
import com.dorredor.android.core_ui.dialog.ConfirmDeleteCheckedItemsDialogType
import com.dorredor.android.core_ui.dialog.ConfirmDeleteListDialogType
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * id selects the branch in invoke; receiver must be the view model type that branch casts to.
 */
class ListActionRef(private val id: Int, private val receiver: Any) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                val vm = receiver as BulkAddViewModel
                // Only ADD mode validates. Blank text, such as an empty string or only spaces,
                // sets the empty-content error, and any other text sets the notification to null,
                // clearing an earlier one.
                if (vm.mode == EditMode.ADD) {
                    val textValue = vm.text
                    val hasContent = !textValue.isBlank()
                    var notification: Notification2? = null
                    if (!hasContent) {
                        notification = Notification2(
                            R.string.bulk_add_error_empty_content_warning_title,
                            R.string.bulk_add_error_empty_content_warning_subtitle,
                            NotificationType2.ERROR
                        )
                    }
                    // The lambda ignores its argument and copies stateFlow.value directly; the
                    // same pattern clears the notification in id 1.
                    vm.stateFlow.update {
                        vm.stateFlow.value.copy(notification = notification)
                    }
                }
                // The canSave check is separate from the ADD-mode check above, so the save is not
                // blocked by the error notification set there.
                if (vm.canSave) {
                    // If the limit were 5, "milk and eggs" would split into "milk ", "and e" and
                    // "ggs", then trim to "milk", "and e" and "ggs"; chunks left empty after
                    // trimming are dropped.
                    val limit = BulkAddLimit.SPLIT_LINE_LIMIT.limit
                    // Lines longer than the limit are cut into chunks; blank chunks are dropped
                    val lines = BulkAddParser.lineBreakRegex.split(vm.text)
                        .flatMap { line -> line.chunked(limit).map { it.trim() } }
                        .filter { it.isNotEmpty() }
                    // The save runs in viewModelScope on the IO dispatcher, so it is tied to the
                    // view model's scope.
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.saveItems(lines)
                    }
                }
            }

            1 -> {
                val vm = receiver as BulkAddViewModel
                // Once lineLimitDismissed is true it is never reassigned here. While it is false,
                // it becomes true only if the notification being dismissed is the line-limit
                // warning.
                if (!vm.lineLimitDismissed) {
                    val currentNotification = vm.uiState.value.notification
                    vm.lineLimitDismissed =
                        currentNotification?.titleResId == R.string.bulk_add_line_limit_exceeded_warning_title
                }
                // The notification is cleared whatever kind it was.
                vm.stateFlow.update {
                    vm.stateFlow.value.copy(notification = null)
                }
            }

            2 -> {
                val vm = receiver as BulkAddViewModel
                // ADD mode reports the add-items context, and any other mode reports edit-items.
                val editSource = if (vm.mode == EditMode.ADD) "colesapp:list:add-items" else "colesapp:list:edit-items"

                vm.listAnalytics.adobeTracker.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.STATE,
                        "colesapp:list:write-items",
                        mapOf("colesapp.dim.actionContext" to editSource)
                    )
                )
            }

            3 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                // Positive button maps to id 12 (deleteAllItems); negative maps to id 13, which
                // emits null.
                vm.retryState.emit(
                    MessageDialogConfig(
                        type = ConfirmDeleteCheckedItemsDialogType,
                        onPositiveButtonClicked = ListActionRef(12, vm),
                        onNegativeButtonClicked = ListActionRef(13, vm)
                    )
                )
            }

            4 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                // Ids 4 to 7 each launch one view model call in viewModelScope and emit no dialog.
                vm.viewModelScope.launch {
                    vm.estimatedPriceActionClicked()
                }
            }

            5 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.viewModelScope.launch {
                    vm.showSuggestedLists()
                }
            }

            6 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.viewModelScope.launch {
                    vm.clearText()
                }
            }

            7 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.viewModelScope.launch {
                    vm.uncheckAllItems()
                }
            }

            8 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                // Positive button maps to id 10 (clearList); negative maps to id 11, which emits
                // null.
                vm.retryState.emit(
                    MessageDialogConfig(
                        type = ConfirmClearListDialogType(vm.bundle.listName),
                        onPositiveButtonClicked = ListActionRef(10, vm),
                        onNegativeButtonClicked = ListActionRef(11, vm)
                    )
                )
                // The analytics event is sent right after the dialog is emitted, before the user
                // answers it.
                vm.listAnalytics.adobeTracker.trackEvent(
                    AnalyticsData(
                        AnalyticsKind.ACTION,
                        "colesapp:list:more:clear-list",
                        null
                    )
                )
            }

            9 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                // Throws IllegalArgumentException with the message "List should already be loaded"
                // if itemsState holds no entries.
                val currentList = requireNotNull(vm.itemsState.value.firstOrNull()) {
                    "${List::class.java.simpleName} should already be loaded"
                }
                // An empty list is deleted at once with no dialog; otherwise positive maps to id
                // 14 (deleteList) and negative to id 15.
                if (currentList.isEmpty()) {
                    vm.viewModelScope.launch {
                        vm.deleteList()
                    }
                } else {
                    vm.retryState.emit(
                        MessageDialogConfig(
                            type = ConfirmDeleteListDialogType(vm.bundle.listName),
                            onPositiveButtonClicked = ListActionRef(14, vm),
                            onNegativeButtonClicked = ListActionRef(15, vm)
                        )
                    )
                }
            }

            10 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.viewModelScope.launch {
                    vm.clearList()
                }
            }

            // Ids 11, 13 and 15 and the else branch all emit null to retryState.
            11 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.retryState.emit(null)
            }

            12 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.viewModelScope.launch {
                    vm.deleteAllItems()
                }
            }

            13 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.retryState.emit(null)
            }

            14 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.viewModelScope.launch {
                    vm.deleteList()
                }
            }

            15 -> {
                val vm = receiver as ShoppingListDetailsViewModel
                vm.retryState.emit(null)
            }

            else -> {
                // Any unmatched id, including negative ones, casts to ShoppingListDetailsViewModel
                // and emits null.
                val vm = receiver as ShoppingListDetailsViewModel
                vm.retryState.emit(null)
            }
        }
    }
}
