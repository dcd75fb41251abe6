/*
 * Expandable list that measures itself to the full height of all its rows, so a scrolling parent
 * holds it instead of the list scrolling on its own.
 */
package com.dorredor.android.core_ui.custom_views.expandablelist

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView

class NoScrollExpandableListView(context: Context, attrs: AttributeSet) : ExpandableListView(context, attrs) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures with the largest AT_MOST height so every row is laid out.
        val expandSpec = MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, expandSpec)

        val lp = layoutParams
        // Writes the measured content height into the layout params so later layout passes size
        // the view to fit every row.
        lp.height = measuredHeight
    }

    override fun setAdapter(adapter: ExpandableListAdapter?) {
        super.setAdapter(adapter)
    }
}
