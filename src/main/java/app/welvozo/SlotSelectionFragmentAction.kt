package app.welvozo

import androidx.navigation.fragment.findNavController
import app.deeplink.openDeeplinkFromFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.upfront_slotselection.MelteZaSelectionFragment

// Handles fragment actions: navigates up or opens the feedback deeplink depending on the action type
class SlotSelectionFragmentAction(
    private val fragment: MelteZaSelectionFragment,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // 0 navigates up. Any other value opens the feedback deeplink.
        if (actionType == 0) {
            fragment.findNavController().navigateUp()
        } else {
            // The deeplink is read from string resources each time the action runs.
            val string = fragment.getString(R.string.deeplink_feedback_contactus)
            openDeeplinkFromFragment(fragment, string)
        }
    }
}
