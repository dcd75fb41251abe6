package app.clickcollect

import androidx.room.migration.bundle.a_2
import com.dorredor.android.click_and_collect.details.ui.CnCLocationDetailsFragment
import com.dorredor.android.dortatia.R

// kinds 0 and 1 reload the location details, any other kind opens the contact-us feedback link
class RetryAction(private val kind: Int, private val fragment: CnCLocationDetailsFragment): () -> Unit {

    /**
     * Kinds 0 and 1 both reload; they only mark which error view built the action.
     */
    override fun invoke() {
        when (kind) {
            0, 1 -> fragment.refreshLocation()
            else -> a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
        }
    }
}
