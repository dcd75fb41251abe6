/*
 * Shows a Material alert dialog built from a MessageDialogType read from the fragment arguments.
 * onCreateDialog lets a TagAction fill the builder from dialogParams, then sets cancel behaviour
 * from dialogParams.cancelable. Cancels and button results are reported through sendButtonResult,
 * keyed by the type's typeName.
 */
package com.dorredor.android.core_ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.room.migration.bundle.a_2
import app.callbacks.TagAction
import com.dorredor.android.dortatia.R
import dialog.BackKeyListener
import dialog.DialogStyleListener
import dialog.material.MaterialAlertDialogBuilder
import app.dalrevel.results.ResultsArgumentReader

class MessageDialog : DialogFragment() {

    /**
     * The dialog type read from the fragment arguments.
     */
    private val type: MessageDialogType by lazy(ResultsArgumentReader(this, "MESSAGE_DIALOG_EXTRA_TAG", null, 12))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogParams = type.dialogParams

        val context = requireContext()

        val tagAction = TagAction(25, dialogParams, resources, this)
        val builder = MaterialAlertDialogBuilder(
            context,
            R.style.ShapeAppearanceOverlay_AlertDialogRounded
        )
        tagAction.invoke(builder)

        val alert = builder.create().apply {
            setOnShowListener(DialogStyleListener(context, this, 1))
            // Touching outside cancels the dialog only when it is cancelable. Non-cancelable
            // dialogs also get a BackKeyListener as their key listener.
            setCanceledOnTouchOutside(dialogParams.cancelable)
            if (!dialogParams.cancelable) {
                setOnKeyListener(BackKeyListener())
            }
        }

        alert.setOnShowListener(DialogStyleListener(this, alert, 0))

        return alert
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel is reported as click tag 2, so listeners can tell it apart from other tag
        // values.
        sendButtonResult(2)
    }

    fun sendButtonResult(clickTag: Int) {
        // The request key is typeName, so a listener registered for one dialog type receives only
        // that type's results. The tag travels under the key BUTTON_CLICK_TAG.
        setFragmentResult(type.typeName, a_2.K0("BUTTON_CLICK_TAG" to clickTag))
    }

    companion object {
        internal const val DEFAULT_REQUEST_CODE = 0
    }
}
