/*
 * A no-argument callback whose kind picks its action: 0 starts the view model's initial fetch, and
 * any other value passes the fragment and the contact-us deeplink string to a_2.o2.
 */
package app.ellezo.bottomnav

import androidx.room.migration.bundle.a_2
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment
import com.dorredor.android.dortatia.R

internal class ProductListBySkusAction(private val fragment: ProductListBySkusFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.startInitialFetch()
            else -> a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
        }
    }
}
