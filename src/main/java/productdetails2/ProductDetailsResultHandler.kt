package productdetails2

import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorResult
import kotlinx.coroutines.launch
import app.navigation.ScreenArguments
import uihelpers.navigate

/**
 * kind 0 expects ScreenArguments and navigates with them. Any other kind expects a
 * NavigationResult that came back from zoom.
 */
internal class ProductDetailsResultHandler(
    private val kind: Int,
    private val fragment: ProductDetailsFragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) = handle(it)

    private fun handle(it: Any?) {
        when (kind) {
            0 -> {
                // An argument of another type throws ClassCastException.
                val navigationItem = it as ScreenArguments
                fragment.navigate(
                    navigationItem.requestCode,
                    data = navigationItem.extras,
                    null,
                )
            }
            else -> {
                val navigationResult = it as NavigationResult
                val viewModel = fragment.viewModel
                // Only a Success carries data. Other results and null data do nothing, and
                // non-null data that is not a IxbeTorResult throws.
                val data = (navigationResult as? NavigationResult.Success)?.data
                (data as IxbeTorResult?)?.let { zoomResult ->
                    viewModel.viewModelScope.launch {
                        ZoomResultEmitter(viewModel, zoomResult).run()
                    }
                }
            }
        }
    }
}
