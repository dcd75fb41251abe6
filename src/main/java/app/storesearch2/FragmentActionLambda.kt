/*
 * A no-argument fragment action whose _id chooses the work: 0 submits the search input, and any
 * other value hands the feedback deeplink string to a_2.o2.
 */
package app.storesearch2

import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment

internal class FragmentActionLambda(
    val fragment: StoreSearchResultFragment,
    val _id: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Every nonzero _id takes the else branch, not only 1.
        when (_id) {
            0 -> {
                fragment.submitSearchInput()
            }
            else -> {
                a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
            }
        }
    }
}
