/*
 * Drives the add-to-list sheet as a three-step state machine held in one state flow. The steps are
 * ticking items, picking a list and naming a new list. Applying the ticked products loads the
 * user's lists through the use case. Adding to a chosen or newly created list ends with an event.
 * Results that end the sheet go out on eventChannel (events), and messages shown inside it go out
 * on actionChannel (actions). When the use case reports that the list is gone, the lists are
 * reloaded.
 */
package app.addtolist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addtolist.AddToListUiState.Step
import app.ui.effects.ResourceText
import app.ui.effects.UiText
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListNavigationBundle
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListResult
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The add-to-list sheet of a receipt: the purchased products (all ticked at first), then the list
 * to add the ticked ones to, or the name of a new list. events end the sheet; actions are messages
 * shown in it.
 */
class AddToListViewModel(
    bundle: AddItemsToListNavigationBundle,
    private val addItemsToListUseCase: AddItemsToListUseCase,
) : ViewModel() {
    val products = bundle.products

    /**
     * checked runs parallel to products by index, and selectedProducts depends on both having the
     * same size; for example, 3 products start as [true, true, true].
     */
    private val state = MutableStateFlow(AddToListUiState(Step.SELECT_ITEMS, products, products.map { true }))
    val uiState: StateFlow<AddToListUiState> = state

    /**
     * Buffered and read through receiveAsFlow, so a message sent while nothing collects waits, and
     * each one reaches a single collector.
     */
    private val actionChannel = Channel<UiText>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()

    private val eventChannel = Channel<ListEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /** Back goes to the previous step; on the first one it closes the sheet. */
    fun onBackPressed() {
        when (state.value.step) {
            // On the first step, back sends defaultState, which closes the sheet without a result.
            Step.SELECT_ITEMS -> viewModelScope.launch { eventChannel.send(DefaultState.defaultState) }
            Step.SELECT_LIST -> state.update { it.copy(step = Step.SELECT_ITEMS) }
            Step.CREATE_LIST -> state.update { it.copy(step = Step.SELECT_LIST) }
        }
    }

    /** The ticked products are taken: the user's lists are loaded to choose from. */
    fun onApplyTransactionClicked() {
        // With nothing ticked, the sheet stays on the first step.
        if (state.value.selectedProducts.isEmpty()) return
        // The step moves before the lists arrive, so the list step shows loading while they are
        // fetched.
        state.update { it.copy(step = Step.SELECT_LIST, isLoading = true) }
        // On success, the previous selection is kept only if its id is still among the loaded
        // lists; otherwise the first list is taken. For example, previously 7 with lists [3, 5]
        // gives 3, and an empty result gives null.
        viewModelScope.launch {
            runCatching {
                addItemsToListUseCase.createDefaultListIfNoneExist()
                // Lists are sorted by name, and every one is offered as enabled.
                addItemsToListUseCase.getLists().sortedBy { it.name }.map { ShoppingList2(it.id, it.name, false) }
            }.onSuccess { lists ->
                state.update { current ->
                    current.copy(
                        lists = lists,
                        selectedListId = current.selectedListId?.takeIf { id -> lists.any { it.listId == id } }
                            ?: lists.firstOrNull()?.listId,
                        isLoading = false,
                    )
                }
            }.onFailure {
                // Any exception from either call ends the sheet with fallbackState.
                eventChannel.send(DefaultState.fallbackState)
            }
        }
    }

    fun onToggleAllClicked() {
        // Every box is set to the opposite of allChecked: [true, false, true] is not all checked,
        // so it becomes [true, true, true], and pressing again gives all false.
        state.update { current -> current.copy(checked = current.checked.map { !current.allChecked }) }
    }

    fun onItemChecked(index: Int, isChecked: Boolean) {
        // Only the matching position changes; an index outside the list leaves every box as it
        // was.
        state.update { current ->
            current.copy(checked = current.checked.mapIndexed { i, checked -> if (i == index) isChecked else checked })
        }
    }

    fun onTextFieldUpdated(text: String) {
        state.update { it.copy(newListName = text) }
    }

    fun onShoppingListSelected(listId: Long) {
        state.update { it.copy(selectedListId = listId) }
    }

    /** Adds the ticked products to the chosen list. */
    fun onAddToShoppingListSelected() {
        val current = state.value
        // Does nothing when no list is selected or the selected id is not among the loaded lists.
        val list = current.lists.firstOrNull { it.listId == current.selectedListId } ?: return
        addProducts(list.listId, list.name)
    }

    /** Opens the new-list step with the name given so far. */
    fun onCreateNewListSelected(text: String) {
        state.update { it.copy(step = Step.CREATE_LIST, newListName = text) }
    }

    /** Creates the list under the typed name and adds the ticked products to it. */
    fun onCreatedNewShoppingListConfirmed() {
        // The name is trimmed, so "  " becomes empty and is ignored.
        val name = state.value.newListName.trim()
        if (name.isEmpty()) return
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The id and name returned for the new list feed addProducts directly.
            runCatching { addItemsToListUseCase.createNewList(name) }
                .onSuccess { addProducts(it.id, it.name) }
                .onFailure { eventChannel.send(DefaultState.fallbackState) }
        }
    }

    private fun addProducts(listId: Long, listName: String) {
        // Snapshot taken before launching, so ticks changed during the call do not alter what is
        // sent or counted.
        val selected = state.value.selectedProducts
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // A thrown exception is folded into a failed Result, so thrown and returned failures
            // take the same branches below.
            val result = runCatching { addItemsToListUseCase.addItemsToList(listId, selected) }
                .getOrElse { Result.failure(it) }
            state.update { it.copy(isLoading = false) }
            // On success, the sheet ends with the list name and the number of products sent. On
            // failure, a limit keeps the sheet open with a message, a vanished list reloads the
            // lists, and anything else ends the sheet with fallbackState.
            result.onSuccess {
                eventChannel.send(AddedToListState(AddItemsToListResult.AddedToList(listName, selected.size)))
            }.onFailure { exception ->
                when (exception) {
                    is ListItemsLimitExceededException -> actionChannel.send(ResourceText(R.string.add_to_list_max_total_reached))
                    is ListNoLongerExistsException -> onApplyTransactionClicked()
                    else -> eventChannel.send(DefaultState.fallbackState)
                }
            }
        }
    }
}
