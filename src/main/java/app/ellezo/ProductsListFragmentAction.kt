package app.ellezo

import androidx.room.migration.bundle.a_2
import com.dorredor.android.dortatia.R
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment

/** Error view buttons of the category list: kind 0 tries the load again, kind 1 opens contact us. */
class ProductsListFragmentAction(private val fragment: ProductsListByCategoryFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.loadProducts()
            else -> a_2.o2(fragment, fragment.getString(R.string.deeplink_feedback_contactus))
        }
    }
}
