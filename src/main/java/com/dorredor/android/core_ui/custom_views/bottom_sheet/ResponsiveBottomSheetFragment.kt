/*
 * Sizes each subclass's bottom sheet to configured percentages of the screen and opens it fully
 * expanded. This happens once the fragment's view exists, because by then the dialog and its sheet
 * container have been built.
 */
package com.dorredor.android.core_ui.custom_views.bottom_sheet

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.dorredor.android.dortatia.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import screen.widthForPercent

abstract class ResponsiveBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast requires the dialog to be a BottomSheetDialog; design_bottom_sheet is the frame
        // that holds the fragment's content.
        val sheet = ((dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet) as FrameLayout)
        val bsb = BottomSheetBehavior.from(sheet)

        val layoutParams = sheet.layoutParams

        // Throws when the fragment is not attached to a context.
        requireContext()
        // Multiplies before dividing so integer math keeps precision: a 2000 px tall display at 90
        // percent gives 1800 px.
        layoutParams.height =
            Resources.getSystem().displayMetrics.heightPixels * resources.getInteger(R.integer.bottom_sheet_height_percent) / 100
        layoutParams.width = requireContext().widthForPercent(resources.getInteger(R.integer.bottom_sheet_width_percent))
        sheet.layoutParams = layoutParams
        bsb.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
