package app.dialogbuttons

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog. The id tells the dialogs that use it apart.
 */
class DismissClickListener(private val id: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
