/*
 * Finds one child of an ErrorView on each call, chosen by index; the view is looked up again each
 * time and not kept.
 */
package app.search.ui

import android.widget.ImageView
import android.widget.TextView
import com.dorredor.android.core_ui.custom_views.ErrorView
import com.dorredor.android.dortatia.R

@Suppress("UNCHECKED_CAST")
/** Binding field accessors. */
internal class ErrorViewFinder(private val view: ErrorView, private val index: Int) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> view.findViewById<ImageView>(R.id.errorImage)
        else -> text
    }

    /**
     * Only reached when the index is not 0: 1 gives the message, 2 the primary button, 3 the
     * secondary button, and any other index the title.
     */
    private val text: TextView
        get() = when (index) {
            1 -> view.findViewById<TextView>(R.id.errorMessageText)
            2 -> view.findViewById<TextView>(R.id.errorPrimaryButton)
            3 -> view.findViewById<TextView>(R.id.errorSecondaryButton)
            else -> view.findViewById<TextView>(R.id.errorTitleText)
        }
}
