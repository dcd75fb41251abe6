/*
 * Dismisses the camera error dialog whichever of its buttons is clicked.
 */
package barcode

import android.content.DialogInterface

/**
 * Closes the camera error dialog.
 */
class CameraErrorDialogListener(private val requestCode: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
