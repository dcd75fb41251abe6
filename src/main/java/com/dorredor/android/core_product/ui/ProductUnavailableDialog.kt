/*
 * Builds the same rounded Material alert as the price dialog, but titled and worded for a
 * temporarily unavailable product; its dismiss button passes code 1 instead of 0 to
 * DialogClickListener, along with this fragment.
 */
package com.dorredor.android.core_product.ui

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.dorredor.android.dortatia.R

import app.product.card.DialogClickListener
import dialog.material.MaterialAlertDialogBuilder

class ProductUnavailableDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded)
        builder.setTitle(R.string.product_temporarily_unavailable_title)
            .setMessage(R.string.product_temporarily_unavailable_description)
            .setCancelable(true)
            .setPositiveButton(R.string.dismiss,
                DialogClickListener(
                    1,
                    this
                )
            )

        // create() returns the built dialog for the DialogFragment to show and manage.
        return builder.create()
    }

    companion object {
        const val defaultValue = 0
    }
}
