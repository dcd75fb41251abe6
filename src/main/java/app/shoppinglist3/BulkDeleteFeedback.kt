/*
 * Shows a long Snackbar on the list edit fragment's root after a bulk delete, giving the count,
 * then a space, then the shopping list's name. The count both picks the plural form and fills the
 * format, so a count of 1 uses the singular string.
 */
package app.shoppinglist3

import com.google.android.material.snackbar.Snackbar
import com.dorredor.android.list.ui.editList.ListEditFragment
import com.dorredor.android.dortatia.R

internal class BulkDeleteFeedback(private val fragment: ListEditFragment) : (Int) -> Unit {
    override fun invoke(deletedItemCount: Int) {
        val root = fragment.viewBinding.root
        val context = fragment.requireContext()
        val listName = fragment.listEditBundle.shoppingList.name
        val message = buildString {
            append(context.resources.getQuantityString(R.plurals.bulk_delete_feedback_message_format, deletedItemCount, deletedItemCount))
            append(" ")
            append(listName)
        }
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }
}
