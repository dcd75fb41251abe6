/*
 * Compose slot lambda for one part of a loaded product screen. The constructor's argument order
 * picks the kind, and invoke draws either the availability button or the disclaimer sections.
 */
package productdetails2

import androidx.compose.runtime.Composer
import com.dorredor.android.productdetails.ui.ProductDetailsFragment

    internal class ProductStateSection private constructor(
        private val kind: Int,
        private val fragment: ProductDetailsFragment,
        private val state: ProductDetailsUiState,
    ) : Function2<Composer, Int, Unit> {
        /**
         * Fragment first gives kind 0, and state first gives kind 1. Both kinds cast the state to
         * LoadedResult, so callers must pass only loaded states.
         */
        constructor(fragment: ProductDetailsFragment, state: ProductDetailsUiState) : this(0, fragment, state)

        constructor(state: ProductDetailsUiState, fragment: ProductDetailsFragment) : this(1, fragment, state)

        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            when (kind) {
                0 -> {
                    // The button is wired to the view model's shop-similar action through a kind-0
                    // ProductActionRef.
                    ProductDetailsFragment.renderAvailabilityButton(
                        fragment,
                        (state as LoadedResult).enabledFlag,
                        ProductActionRef(0, fragment.viewModel),
                        composer,
                        512,
                    )
                }
                else -> {
                    val items = (state as LoadedResult).product.disclaimers
                    // Products without disclaimers draw nothing here.
                    if (items != null) {
                        ProductDetailsFragment.renderSections(
                            fragment,
                            items,
                            composer,
                            72,
                        )
                    }
                }
            }
        }
    }
