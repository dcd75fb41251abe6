/*
 * Creates BrateNixViewModel instances and turns a list's load state and entries into a
 * ListShareState. IDLE builds a titled message: its header depends on the list type and the
 * fulfilment type, and its body is plain text made from the entries. EMPTY gives empty content and
 * every other state gives error content, both with the flag false.
 */
package app.screenstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.list.model.ListType
import app.share.ListShareContent
import app.share.ListShareState
import app.shopping6.BrateNixType
import app.galrinex.BrateNixManager
import shoppinglist2.InstoreShareHeader
import shoppinglist2.LoadState
import shoppinglist2.ShareHeader
import shoppinglist2.ShareListEntry
import shoppinglist2.ListShareContent as ShareMessage
import shoppinglist2.ShareSeparator
import shoppinglist2.ShoppingListItem2

class ScreenStateViewModelFactory(private val repository: BrateNixManager) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every request yields a BrateNixViewModel, whatever modelClass asks for.
        return BrateNixViewModel(repository) as T
    }

    suspend fun buildScreenState(
        listType: ListType?,
        loadState: LoadState,
        items: List<ShareListEntry>?
    ): ListShareState {
        val defaultState =
            ListShareState(
                false,
                ListShareContent(null, ShareSeparator.emptyContent)
            )
        val failState = ListShareState(
            false,
            ListShareContent(null, ShareSeparator.errorContent)
        )
        // A LoadState.LOADING-like or error value falls into the else branch and yields failState.
        return when (loadState) {
            LoadState.IDLE -> {
                val isShopList = listType == ListType.SHOPPING_LIST
                val shareSeparator = if (isShopList) ShareSeparator.shoppingListTitle else ShareSeparator.defaultTitle
                // The store id is read even for shopping lists, where InstoreShareHeader is not
                // used.
                val fMode = repository.getFulfilmentStoreId()
                // IDLE requires items. Null throws IllegalArgumentException, while an empty list
                // still yields a state with an empty body.
                items?.let {
                    val shareHeader = if (listType == ListType.SHOPPING_LIST) {
                        ShareSeparator.shoppingListHeader
                    } else {
                        val type = repository.getCurrentFulfilmentType()
                        // A non-shopping list uses the in-store header only when the current
                        // fulfilment type is INSTORE, and otherwise the default header.
                        if (type == BrateNixType.INSTORE) {
                            InstoreShareHeader(fMode)
                        } else
                            ShareSeparator.defaultHeader
                    }
                    // Plain-text body: headers on their own paragraph, items as "qty brand name size"
                    val builder = StringBuilder()
                    // For entries [header "Dairy", item qty 2, brand "Farm", name "Milk", size
                    // "1L"], the body becomes "\n\nDairy\n2 Farm Milk 1L". Entries of any other
                    // type are skipped.
                    for (item in items) {
                        when (item) {
                            is ShareHeader -> {
                                builder.append("\n\n")
                                builder.append(item.value)
                            }
                            is ShoppingListItem2 -> {
                                builder.append("\n")
                                item.qty?.let {
                                    // toInt drops any fraction, so a quantity of 2.7 prints as "2
                                    // ". A null qty, brand or size is simply left out.
                                    builder.append(it.toInt().toString() + " ")
                                }
                                item.brand?.let { builder.append("$it ") }
                                builder.append(item.name)
                                item.size?.let { builder.append(" $it") }
                            }
                        }
                    }

                    // Only this IDLE path sets the flag to true.
                    ListShareState(
                        true,
                        ListShareContent(shareSeparator, ShareMessage(shareHeader, builder.toString()))
                    )
                }
                    ?: throw IllegalArgumentException("For screenState IDLE should be there")
            }
            LoadState.EMPTY -> defaultState
            else -> failState
        }
    }
}
