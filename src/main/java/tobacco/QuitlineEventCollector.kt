/*
 * Acts on each event object it receives. A ScreenArguments opens its requestCode destination with
 * its extras, popping back to and including the quitline graph so that the sheet leaves the back
 * stack. QuitlinePopupDismissed closes the sheet, and any other object is ignored.
 */
package tobacco

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.navigation.ScreenArguments
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.quitline.QuitlineFragment
import kotlin.coroutines.Continuation
import tobacco.quitline.QuitlinePopupDismissed

/**
 * Handles the sheet's events: a navigation item opens in place of the sheet; the dismissal closes
 * the sheet.
 */
class QuitlineEventCollector(
    private val fragment: QuitlineFragment,
) : (Any) -> Unit {
    /**
     * Accepts a continuation but discards it; only the fragment is kept.
     */
    constructor(fragment: QuitlineFragment, completion: Continuation<*>?) : this(fragment)

    override fun invoke(event: Any) {
        when (event) {
            is ScreenArguments -> fragment.findNavController().navigate(
                event.requestCode,
                event.extras,
                NavOptions.Builder().setPopUpTo(R.id.quitline_navigation, true).build(),
            )
            QuitlinePopupDismissed -> fragment.dismiss()
        }
    }
}
