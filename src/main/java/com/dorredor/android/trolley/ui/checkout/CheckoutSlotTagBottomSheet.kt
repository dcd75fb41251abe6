/*
 * Shows slot tag details in a bottom sheet whose Compose content comes from
 * CheckoutSlotTagContent, given this sheet. The tag argument is loaded lazily under the
 * "checkout_tag_additional_info" key. On start the sheet is forced fully expanded, it uses a
 * rounded dialog theme, and onSendLink and dismissSheet are there for the content to call.
 */
package com.dorredor.android.trolley.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.room.migration.bundle.a_2

import app.orderdetails.FragmentArgumentLoader

import app.checkout7.CheckoutSlotTagContent

import com.dorredor.android.dortatia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CheckoutSlotTagBottomSheet : BottomSheetDialogFragment() {
    /**
     * This is a Lazy object rather than a delegate, so callers read it through value, and the
     * argument is loaded on that first read.
     */
    val additionalInfoTag = lazy(
        FragmentArgumentLoader(this, "checkout_tag_additional_info", null, 29)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(n2_2.a)
        setContent { CheckoutSlotTagContent(this@CheckoutSlotTagBottomSheet, 1)() }
    }

    /**
     * This runs after super.onStart so the view already sits inside the sheet container that
     * BottomSheetBehavior.from needs as its parent.
     */
    override fun onStart() {
        super.onStart()

        // Ensure the bottom sheet expands to its full height by default
        val contentView = requireView().parent as View
        BottomSheetBehavior.from(contentView).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialogTheme

    /** Opens the tag's link in a custom tab. */
    fun onSendLink(link: String) = a_2.P1(requireContext(), link, null)

    fun dismissSheet() = dismiss()
}
