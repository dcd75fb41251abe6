package savelist

import androidx.fragment.app.DialogFragment
import com.dorredor.android.dortatia.R

/**
 * Carries out the save-to-list sheet's commands: a change is announced for accessibility, and a
 * dismiss closes the sheet.
 */
class CommandHandler(private val fragment: DialogFragment, private val mode: Int) : (ListChangeEvent) -> Unit {
    override fun invoke(event: ListChangeEvent) {
        when (event) {
            is Announce -> fragment.view?.announceForAccessibility(
                fragment.getString(
                    when (event.type) {
                        ListChangeType.ADDED -> R.string.add_to_list_success
                        ListChangeType.REMOVED -> R.string.list_item_deleted_accessibility
                    }
                )
            )
            is DismissAnnouncement -> fragment.dismiss()
        }
    }
}
