package brimebex

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem

/**
 * Carries out the quantity editor's commands: a new quantity is handed back to the list under
 * "brimeBexNavResult", and either command closes the editor.
 */
class CommandResultHandler(private val fragment: DialogFragment) : (EditQtyCommand) -> Unit {
    override fun invoke(command: EditQtyCommand) {
        if (command is ReportNewQty) {
            fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "brimeBexNavResult",
                BrimeBexNavigationItem.BrimeBexNavResult(command.itemId, command.oldQty, command.newQty),
            )
        }
        fragment.dismiss()
    }
}
