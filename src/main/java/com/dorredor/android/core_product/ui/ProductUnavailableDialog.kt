package com.dorredor.android.core_product.ui

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.dorredor.android.dortatia.R

import app.product.card.DialogClickListener
import dialog.material.b_2

class ProductUnavailableDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Same rounded style as PriceUnavailableDialog. The DialogClickListener here gets 1, not
        // 0. requireContext throws IllegalStateException when the fragment isn't attached.
        val builder = b_2(requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded)
        builder.v(R.string.product_temporarily_unavailable_title)
            .n(R.string.product_temporarily_unavailable_description)
            .m(true)
            .p(R.string.dismiss,
                DialogClickListener(
                    1,
                    this
                )
            )

        return builder.c()
    }
}
