/*
 * Parameterless callback bound to a fragment, with its behaviour chosen by kind. The deeplink
 * string is looked up from resources each time the callback runs, so it follows the fragment's
 * current configuration.
 */
package app.trolley.productitem

import androidx.room.migration.bundle.a_2
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment
import com.dorredor.android.dortatia.R

class ProductListActionLambda(
    @JvmField val fragment: ProductListSimpleFragment,
    @JvmField val kind: Int
) : () -> Unit {

    // kind 0 refreshes the products; any other kind opens the contact-us deeplink.
    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.startInitialFetch()
            else -> {
                val string = fragment.getString(R.string.deeplink_feedback_contactus)
                a_2.o2(fragment, string)
            }
        }
    }
}
