package app.pelvelor

import androidx.activity.OnBackPressedDispatcher
import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.pelvelor.PelvelorFragment

/**
 * The receiver type depends on kind: kind 0 needs an OnBackPressedDispatcher, and any other kind
 * needs a PelvelorFragment. A mismatch throws ClassCastException.
 */
class PelvelorClickHandler(
    private val kind: Int,
    private val receiver: Any,
) : ()->Unit {

    // kind 0 forwards a back press; every other kind opens the contact-us deeplink
    override fun invoke() {
        when(kind) {
            0 -> (receiver as OnBackPressedDispatcher).onBackPressed()
            else -> onContactUsClicked()
        }
    }

    private fun onContactUsClicked() {
        with(receiver as PelvelorFragment) { a_2.o2(this, getString(R.string.deeplink_feedback_contactus)) }
    }
}
