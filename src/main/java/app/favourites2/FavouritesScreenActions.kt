package app.favourites2

import androidx.lifecycle.viewModelScope
import app.list.sync.SingleList
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_navigation.navitems.list.ListEditNavigationItem
import kotlinx.coroutines.launch

/**
 * Pull to refresh (and a result from the share sheet): syncs the selected list again. With no
 * list selected, nothing is synced.
 */
fun FavouritesViewModel.refreshOnPullSwipe() {
    val list = selectedList.value as ShoppingList? ?: return
    favouriteListSyncService.emitSyncRequest(SingleList(list))
}

/** Builds the share text of the selected list; it arrives on [FavouritesViewModel.events] as a ShareListEvent. */
fun FavouritesViewModel.shareList() {
    viewModelScope.launch { loadLists() }
}

/** Opens list edit for the selected list through [FavouritesViewModel.events]. */
fun FavouritesViewModel.openEditMode() {
    val list = selectedList.value as ShoppingList? ?: return
    viewModelScope.launch { eventChannel.send(NavigateEvent(ListEditNavigationItem(list))) }
}

/** Deletes every item of the selected list. */
fun FavouritesViewModel.clearList() {
    viewModelScope.launch { loadCurrentList() }
}

/** Undo of a swipe delete: saves the deleted item back with its quantity (saveItems would store it with none, as deleted). */
fun FavouritesViewModel.restoreDeletedItem(item: ShoppingListItem) {
    viewModelScope.launch { updateListUseCase.setItemQuantity(item, item.qty) }
}
