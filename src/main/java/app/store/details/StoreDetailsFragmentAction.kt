package app.store.details

import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.details.ui.StoreDetailsFragment

/**
 * Adapts a fragment and an action id into a no-argument callback, so it can be passed wherever a
 * () -> Unit is expected.
 */
internal class StoreDetailsFragmentAction(
    private val fragment: StoreDetailsFragment,
    private val actionId: Int
) : () -> Unit {

    // Action 0 reloads the store details, any other action opens the contact-us deeplink.
    override fun invoke() {
        when (actionId) {
            0 -> fragment.loadDetails()
            else -> a_2.o2(
                fragment,
                fragment.getString(R.string.deeplink_feedback_contactus)
            )
        }
    }

}
