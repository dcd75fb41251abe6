/*
 * Styles an alert dialog's buttons when the dialog is shown, and the variant chooses how. Variant
 * 0 lets a vertically stacked positive label wrap, keep its case and align right. Every other
 * variant tints both buttons with a colour looked up from the brand1 attribute.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2

internal class DialogStyleListener(
    private val target: Any,
    private val alertDialog: AlertDialog,
    private val variant: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (variant) {
            0 -> {
                // Let the positive button label wrap when the buttons are stacked vertically.
                val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                // Vertical orientation of the button container is the sign that the buttons are
                // stacked.
                val buttonLayout = positiveButton.parent as LinearLayout
                if (buttonLayout.orientation == LinearLayout.VERTICAL) {
                    positiveButton.apply {
                        isSingleLine = false
                        isAllCaps = false
                        gravity = Gravity.RIGHT
                    }
                }
            }
            else -> {
                // In this branch, target must be a Context, or the cast throws.
                val textColor = z0_2.N(target as Context, R.attr.brand1)
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(textColor)
                alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(textColor)
            }
        }
    }
}
