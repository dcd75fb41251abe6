/*
 * Finds one child of a ClearableEditText on each call, chosen by index: 0 gives the clear button,
 * 1 the edit field, and any other index the hint text.
 */
package app.search.ui

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.dorredor.android.core_ui.custom_views.ClearableEditText
import com.dorredor.android.dortatia.R

@Suppress("UNCHECKED_CAST")
/** Binding field accessors. */
internal class ClearableViewFinder(
    private val view: ClearableEditText,
    private val index: Int
) : Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> view.findViewById<ImageButton>(R.id.clear_text_btn)
        1 -> view.findViewById<AppCompatEditText>(R.id.clearable_edt)
        else -> view.findViewById<TextView>(R.id.clearable_edt_hint)
    }
}
