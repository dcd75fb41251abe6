package app.addtolist

import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListResult

/** What ends the add-to-list sheet: the fragment reports it to its caller and closes. */
abstract class ListEvent

/** Closed without a result (defaultState) or after a failure (fallbackState). */
class DefaultState private constructor() : ListEvent() {
    companion object {
        @JvmField
        val defaultState = DefaultState()

        @JvmField
        val fallbackState = DefaultState()
    }
}

/** The items were added to a list. */
class AddedToListState(val result: AddItemsToListResult.AddedToList) : ListEvent()

/** The user wants a new list made first. */
class CreateNewListState(val result: AddItemsToListResult) : ListEvent()
