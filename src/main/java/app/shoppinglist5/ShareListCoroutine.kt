/*
 * Shares the current shopping list as text from the fragment. It turns the unchecked item groups
 * of an idle screen state into share entries, and the fragment's screen state factory builds a
 * share state from them. A valid state launches a text share, and any other state shows a message
 * dialog instead.
 */
package app.shoppinglist5

import android.content.Context
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.ShoppingListDetailsFragment
import app.accessibility2.shareText
import app.accessibility2.showMessageDialog
import app.list.model.ListType
import shoppinglist2.LoadState
import shoppinglist2.ShareHeader as ShareListHeader
import shoppinglist2.ShoppingListItem2 as ShareListProduct

internal class ShareListCoroutine(
    private val fragment: ShoppingListDetailsFragment,
) {

    suspend operator fun invoke() {
        // Reads the screen state once, so later changes do not affect this share.
        val screenModel = fragment.viewModel.screenState.value
        val repository = fragment.screenStateFactory
        val context: Context = fragment.requireContext()
        val listItems = mutableListOf<shoppinglist2.ShareListEntry>()
        ((screenModel.contentState as? IdleScreenState)?.itemGroups?.unchecked as List<ItemGroup>?)?.forEach { itemGroup ->
            if (!(screenModel.contentState as IdleScreenState).showLoadingDialog) {
                // Group headers are added only while no loading dialog is shown, but items are
                // added either way.
                listItems.add(ShareListHeader(itemGroup.header.resolve(context)))
            }
            // Only Product2 items carry a unit size, and all others pass null.
            listItems.addAll(
                itemGroup.items.map { item ->
                    ShareListProduct(
                        item.qty,
                        item.productName,
                        null,
                        (item as? Product2)?.unitSize,
                    )
                },
            )
        }

        // Any state other than idle, including null, maps to EMPTY.
        val listShareState = repository.buildScreenState(
            ListType.SHOPPING_LIST,
            when (screenModel.contentState) {
                is EmptyState2, null -> LoadState.EMPTY
                is IdleScreenState -> LoadState.IDLE
                else -> LoadState.EMPTY
            },
            listItems,
        )
        // Valid states share the message body with an optional subject through the activity result
        // launcher.
        if (listShareState.isValid) {
            shareText(
                fragment.activityResultLauncher,
                listShareState.content.messageBody.resolve(fragment.resources),
                listShareState.content.subject?.resolve(fragment.resources),
            )
        } else {
            // The message body is resolved the same way here as in the share branch.
            showMessageDialog(
                fragment,
                "",
                listShareState.content.messageBody.resolve(fragment.resources),
                null, null, null, null, true, null, null, null, 0x0C,
            )
        }
    }
}
