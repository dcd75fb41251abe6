/*
 * Measures a ListView to the full height of all its rows, then writes that height into its layout
 * params.
 */
package com.dorredor.android.core_ui.custom_views.expandablelist

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class NonScrollListView(context: Context, attrs: AttributeSet) : ListView(context, attrs) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Shifting by 2 keeps the size within MeasureSpec's 30-bit size field.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)

        val lp = layoutParams
        lp.height = measuredHeight
    }
}
