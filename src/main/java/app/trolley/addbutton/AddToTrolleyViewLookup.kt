/*
 * Looks up one child view inside an AddToTrolleyButton so callers can get either its icon or its
 * text view through the same lambda.
 */
package app.trolley.addbutton

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R

/**
 * Lambda wrapping findViewById on an AddToTrolleyButton.
 */
class AddToTrolleyViewLookup(
    private val button: AddToTrolleyButton,
    private val viewType: Int
) : () -> View? {
    /**
     * viewType 0 gives the icon; any other value gives the text view, and the result is null when
     * that id is not found under the button.
     */
    override fun invoke(): View? = when (viewType) {
        0 -> button.findViewById<AppCompatImageView>(R.id.add_to_trolley_icon)
        else -> button.findViewById<TextView>(R.id.add_to_trolley_text)
    }
}
