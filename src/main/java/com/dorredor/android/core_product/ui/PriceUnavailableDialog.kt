/*
 * Builds a rounded Material alert saying the price is unavailable, with a single dismiss button
 * whose clicks go to DialogClickListener with code 0 and this fragment.
 */
package com.dorredor.android.core_product.ui

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.dorredor.android.dortatia.R

import app.product.card.DialogClickListener
import dialog.material.MaterialAlertDialogBuilder

class PriceUnavailableDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded)
        // The builder is marked cancelable, so the dialog can also be cancelled without pressing
        // the button.
        builder.setTitle(R.string.price_unavailable_title)
            .setMessage(R.string.price_unavailable_description)
            .setCancelable(true)
            .setPositiveButton(R.string.dismiss,
                DialogClickListener(0,this)
               )
        return builder.create()
    }

    companion object {
        const val defaultValue = 0
    }
}
