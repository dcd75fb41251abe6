/*
 * Finds one child of a DetailItemView on each call, chosen by index; the text and icon getters
 * check the same index again to choose the view.
 */
package app.search.ui

import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_ui.custom_views.DetailItemView
import com.dorredor.android.dortatia.R

/** Binding field accessors. */
internal class DetailItemViewFinder(private val view: DetailItemView, private val index: Int) : Function0<Any> {
    /**
     * Mapping: 0 gives the description, 1 the end icon, 2 the start icon, and any other index the
     * title.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> text
            1 -> icon
            2 -> icon
            else -> text
        }

    private val text: TextView
        get() =
            when (index) {
                0 -> view.findViewById<TextView>(R.id.description)
                else -> view.findViewById<TextView>(R.id.title)
            }

    private val icon: ImageView
        get() =
            when (index) {
                1 -> view.findViewById<ImageView>(R.id.end_icon)
                else -> view.findViewById<ImageView>(R.id.start_icon)
            }
}
