/*
 * Handles a navigation result for the product details fragment, with kind choosing the branch;
 * only kind 0 does any work.
 */
package productdetails2

import androidx.navigation.NavOptions
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import app.navigation.ScreenArguments
import app.ui.helpers.navigate

internal class ProductDetailsResultHandler(
    private val kind: Int,
    private val fragment: ProductDetailsFragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = handle(it)

    private fun handle(it: Any?) {
        when (kind) {
            0 -> {
                // The result must be a ScreenArguments, or a null or other type makes this cast
                // throw; its requestCode and extras go to navigate with no NavOptions.
                val navigationItem = it as ScreenArguments
                fragment.navigate(
                    navigationItem.requestCode,
                    navigationItem.extras,
                    null as NavOptions?,
                )
            }
            else -> {
                // dead: nothing builds the zoom-result kind (the fragment passes zoom results to viewModel.onZoomResult)
            }
        }
    }
}
