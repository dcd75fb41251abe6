/*
 * Arranges its children in a row with equal gaps. It switches to a column with full-width children
 * whenever the system font scale is above 1.0, and switches back when the scale returns to 1.0 or
 * below. Margins are set once after inflation and rewritten by updateOrientation on each switch.
 * Child visibilities are carried through a custom saved state so they survive recreation, and
 * after a restore the orientation is checked again against the current font scale.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import com.dorredor.android.core_ui.StyleableAttrs

/**
 * A container that lays out TextViews horizontally. This layout automatically changes to vertical orientation when
 * the font size scale is above the default to ensure all texts are visible.
 */
class FlexibleTextViewLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Half of the first attribute's dimension goes on each side of every inner gap, so neighbours
     * end up the full value apart. The value is truncated to whole pixels before halving: 16.8px
     * becomes 16, giving 8 per side and a 16px gap. Without attributes the spacing is 0.
     */
    private val spacing = (if (attrs != null) context.theme.obtainStyledAttributes(attrs, StyleableAttrs.attrsI, 0, 0).let { a -> a.getDimension(0, 0.0f).also { a.recycle() } } else 0.0f).toInt() / 2

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Children that share an id, such as several with no id, collapse to one entry, and the
        // last one's visibility wins.
        val visibilities = children.map { it.id to it.visibility }.toMap()
        return FlexibleTextViewLayoutState(superState, visibilities)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of another type is handed to the superclass unchanged, and no visibilities are
        // applied.
        val savedState = state as? FlexibleTextViewLayoutState
        super.onRestoreInstanceState(savedState?.superState ?: state)
        // Each saved id is matched to the first child carrying it, and ids with no matching child
        // are skipped.
        savedState?.childVisibilities?.forEach { (id, visibility) ->
            children.firstOrNull { it.id == id }?.visibility = visibility
        }
        updateOrientation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Outer edges get no margin, so the first and last children sit flush with the container.
        children.forEachIndexed { index, view ->
            val params = view.layoutParams as LayoutParams
            params.marginStart = if (index == 0) 0 else spacing
            params.marginEnd = if (index == childCount - 1) 0 else spacing
            params.topMargin = 0
            params.bottomMargin = 0
            view.layoutParams = params
        }
        updateOrientation()
    }

    private fun updateOrientation() {
        // Each branch runs only when the current orientation differs from the one the font scale
        // asks for, so repeated calls leave margins and widths untouched.
        if (resources.configuration.fontScale > 1.0f && orientation == HORIZONTAL) {
            orientation = VERTICAL
            children.forEachIndexed { index, view ->
                val params = view.layoutParams as LayoutParams
                params.width = LayoutParams.MATCH_PARENT
                params.marginStart = 0
                params.marginEnd = 0
                params.topMargin = if (index == 0) 0 else spacing
                params.bottomMargin = if (index == childCount - 1) 0 else spacing
                view.layoutParams = params
            }
        } else if (resources.configuration.fontScale <= 1.0f && orientation == VERTICAL) {
            orientation = HORIZONTAL
            children.forEachIndexed { index, view ->
                val params = view.layoutParams as LayoutParams
                // Zero width with weight 1 splits the row's width equally among the children.
                params.width = 0
                params.weight = 1.0f
                params.marginStart = if (index == 0) 0 else spacing
                params.marginEnd = if (index == childCount - 1) 0 else spacing
                params.topMargin = 0
                params.bottomMargin = 0
                view.layoutParams = params
            }
        }
    }

    private class FlexibleTextViewLayoutState : BaseSavedState, Parcelable {

        companion object CREATOR : Parcelable.Creator<FlexibleTextViewLayoutState> {
            override fun createFromParcel(source: Parcel): FlexibleTextViewLayoutState {
                val superState: Parcelable? = source.readParcelable(FlexibleTextViewLayoutState::class.java.classLoader)

                val count = source.readInt()
                val childVisibilities = mutableMapOf<Int, Int>().apply {
                    repeat(count) {
                        put(key = source.readInt(), value = source.readInt())
                    }
                }
                return FlexibleTextViewLayoutState(superState, childVisibilities)
            }

            override fun newArray(size: Int): Array<FlexibleTextViewLayoutState?> = arrayOfNulls(size)
        }

        internal val superState: Parcelable?
        internal val childVisibilities: Map<Int, Int>

        /**
         * The superclass keeps its own copy, but superState is also held here because
         * writeToParcel writes it itself.
         */
        constructor(superState: Parcelable?, childVisibilities: Map<Int, Int>) : super(superState) {
            this.superState = superState
            this.childVisibilities = childVisibilities
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is superState, the entry count, then id and visibility pairs, and
         * createFromParcel reads them back in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superState, flags)
            parcel.writeInt(childVisibilities.count())
            childVisibilities.forEach { (key, value) ->
                parcel.writeInt(key)
                parcel.writeInt(value)
            }
        }
    }
}
