/*
 * An alert dialog with a title, a message, a confirm button and a cancel button. Both buttons use
 * InvalidBrateNixDialogClickListener, with index 0 for confirm and 1 for cancel. The dialog is
 * cancelable, so back or an outside tap dismisses it without calling either listener.
 */
package com.dorredor.android.bratenix.ui

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dorredor.android.dortatia.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.shopping3.InvalidBrateNixDialogClickListener

class InvalidBrateNixDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A new dialog is built on each call, including when it is recreated after a configuration
        // change.
        return MaterialAlertDialogBuilder(requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded)
            .setTitle(R.string.invalid_shopping_method_dialog_title)
            .setMessage(R.string.invalid_shopping_method_dialog_message)
            .setCancelable(true)
            .setPositiveButton(
                R.string.invalid_shopping_method_dialog_positive,
                InvalidBrateNixDialogClickListener(this, 0)
            )
            .setNegativeButton(
                R.string.dialog_cancel,
                InvalidBrateNixDialogClickListener(this, 1)
            )
            .create()
    }
}
