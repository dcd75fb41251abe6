package app.shoppinglist3

import app.common.formatQuantity
import app.common.showSnackbar
import com.dorredor.android.list.ui.editList.ListEditFragment
import com.dorredor.android.dortatia.R

internal class BulkDeleteFeedback(private val fragment: ListEditFragment) : (Int) -> Unit {
    override fun invoke(deletedItemCount: Int) {
        val root = fragment.viewBinding.root
        val context = fragment.requireContext()
        val listName = fragment.listEditBundle.shoppingList.name
        val message = buildString {
            append(formatQuantity(context, R.plurals.bulk_delete_feedback_message_format, deletedItemCount))
            append(" ")
            append(listName)
        }
        showSnackbar(root, message).show()
    }
}
