package editlist

import android.content.Context
import com.dorredor.android.dortatia.R

/**
 * The edit screen's toolbar state: how many items are checked and how many the list holds.
 */
data class ListEditViewState(
    val checkedCount: Int,
    val products: Int,
) {
    /**
     * "N selected" while items are checked, otherwise "Edit list".
     */
    fun listTitle(context: Context): String =
        if (checkedCount > 0) {
            context.resources.getQuantityString(R.plurals.edit_list_title_count_format, checkedCount, checkedCount)
        } else {
            context.getString(R.string.list_details_edit_list)
        }
}
