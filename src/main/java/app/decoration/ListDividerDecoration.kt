/*
 * Draws one divider drawable across the RecyclerView's padded width, along the top and bottom
 * edges of every attached child whose view type is neither -1 nor 0. It paints in onDraw, so the
 * dividers go down before the item views and sit beneath them.
 */
package app.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // childCount covers only the attached children, so items that are off screen get no
        // dividers.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val viewHolderType = parent.getChildViewHolder(child).itemViewType
            if (viewHolderType == -1) {
                continue
            }

            if (viewHolderType == 0) {
                continue
            }
            // Divider above the child
            val top = child.top - params.topMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(c)

            // Divider below the child
            val topFoot = child.bottom + params.bottomMargin
            // The lower divider starts just past the bottom margin: bottom 200, bottomMargin 8 and
            // intrinsicHeight 2 give bounds 208 to 210.
            val bottomFoot = topFoot + divider.intrinsicHeight

            divider.setBounds(left, topFoot, right, bottomFoot)
            divider.draw(c)
        }
    }
}
