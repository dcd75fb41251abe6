/*
 * Builds a rounded Material alert dialog from the rating layout and reports the user's choice to
 * its parent through the fragment result API. The negative, positive and dismiss buttons each get
 * a RatingPromptClickListener with this dialog and the index 0, 1 or 2. Cancelling the dialog
 * sends -1 through sendResult. Every result uses RATING_RESULT_KEY as the request key, with the
 * code stored under RATING_RESULT_TAG.
 */
package com.dorredor.android.rating.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.room.migration.bundle.a_2
import app.rating.RatingPromptClickListener
import com.dorredor.android.dortatia.R
import dialog.material.MaterialAlertDialogBuilder

class RatingPromptDialog : DialogFragment() {

    companion object {
        const val RATING_RESULT_KEY = "ratingPromptRequest"
        const val RATING_RESULT_TAG = "RATING_RESULT_TAG"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val builder = MaterialAlertDialogBuilder(
            context,
            R.style.ShapeAppearanceOverlay_AlertDialogRounded
        ).apply {
            val inflater = layoutInflater
            // Inflated with no parent, so the layout's root layout params are not applied; the
            // builder hosts the view through setView.
            val view = inflater.inflate(R.layout.rating_dialog_fragment, null)

            // The safe call means a layout without this id leaves the button without a listener
            // instead of throwing.
            view.findViewById<Button>(R.id.rating_negative_button)
                ?.setOnClickListener(RatingPromptClickListener(this@RatingPromptDialog, 0))

            view.findViewById<Button>(R.id.rating_positive_button)
                ?.setOnClickListener(RatingPromptClickListener(this@RatingPromptDialog, 1))

            view.findViewById<ImageButton>(R.id.rating_dialog_dismiss)
                ?.setOnClickListener(RatingPromptClickListener(this@RatingPromptDialog, 2))

            setView(view)
            setCancelable(true)
        }
        return builder.create()
    }

    /**
     * A listener registered for RATING_RESULT_KEY receives the code; if none is registered yet,
     * the fragment manager keeps the latest result for that key until one is.
     */
    fun sendResult(resultCode: Int) {
        setFragmentResult(
            RATING_RESULT_KEY,
            a_2.K0(RATING_RESULT_TAG to resultCode)
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        // -1 stays apart from the button indices 0 to 2, so the receiver can tell a cancel from a
        // button press.
        sendResult(-1)
    }
}
