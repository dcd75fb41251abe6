/*
 * Shows the same slot tag argument in a plain dialog, building a SlotTagCta from the bundle's
 * header, text, link and link text. Link clicks go to a_2.P1 with the dialog's context.
 */
package com.dorredor.android.trolley.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.fragment.app.DialogFragment
import androidx.room.migration.bundle.a_2

import app.checkout7.BundleArgumentProvider
import app.checkout7.SlotTagCta
import app.melteza.UISlotTagCTA
import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBundle

class CheckoutSlotTagDialog : DialogFragment() {
    /**
     * This is a lazy delegate, so the argument is read on first access inside setContent.
     */
    val additionalInfoTag by lazy(
        BundleArgumentProvider(this, "checkout_tag_additional_info", 0)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(n2_2.a)
        setContent {
            // The cast throws ClassCastException if the stored argument is not a
            // CheckoutSlotTagBundle.
            val bundle = additionalInfoTag as CheckoutSlotTagBundle
            SlotTagCta(UISlotTagCTA(bundle.header, bundle.text, bundle.link, bundle.linkText), true) { link ->
                a_2.P1(requireContext(), link, null)
            }
        }
    }
}
