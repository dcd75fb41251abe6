/*
 * Emits a loading marker for the bundle, then loads the bundle through the view model, converts
 * the result to a data state and emits that paired with the same bundle.
 */
package productdetails2

import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem.ProductDetailsBundle
import app.locationtracking.LoadingState
import datastate.SuccessState
import kotlinx.coroutines.flow.FlowCollector
import app.loading.LoadState
import resultmapping.toDataState

    /**
     * Emits a loading state, then the loaded result.
     */
    // --- Core loader steps ---
    internal suspend fun FlowCollector<Pair<ProductDetailsBundle, Any?>>.loadProductDetails(
        bundle: ProductDetailsBundle,
        vm: ProductDetailsViewModel,
    ) {
        emit(bundle to LoadingState(false))
        val state = vm.loadBundle(bundle).toDataState()
        // A non-success state or null data gives null here. So only a loaded tobacco-restricted
        // product disables the flag, and it does so before the result is emitted.
        val product = (state as? SuccessState)?.data as Product?
        if (product != null && product.isTobaccoRestricted) {
            vm.enabledFlag.value = LoadState.DISABLED
        }
        emit(bundle to state)
    }
