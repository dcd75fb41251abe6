/*
 * Starts one of two login follow-up coroutines for the fragment's view model and returns without
 * waiting for them.
 */
package productsearch

import com.dorredor.android.productsearch.result.ui.ProductSearchResultFragment
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch

internal class FragmentActionLambda(
    private val outer: ProductSearchResultFragment,
    private val switchingId: Int
) : () -> Unit {
    override fun invoke() {
        val event = outer.viewModel
        // 0 runs LoginRedirectHandler, and any other value runs CancelLoginSignupSuspend.
        when (switchingId) {
            0 -> {
                e0_2.k0(event).launch {
                    LoginRedirectHandler(event)
                }
            }
            else -> {
                e0_2.k0(event).launch {
                    CancelLoginSignupSuspend(event)
                }
            }
        }
    }
}
