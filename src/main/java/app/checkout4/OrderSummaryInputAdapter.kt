package app.checkout4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One-argument callback of the order summary screen: [Kind.STATE_COPY] takes the typed promo code,
 * [Kind.POSITION_DELETE] removes the promotion at the given position.
 */
class OrderSummaryInputAdapter(
    private val kind: Kind,
    private val viewModel: OrderSummaryViewModel,
) : (Any) -> Unit {

    enum class Kind { STATE_COPY, POSITION_DELETE }

    override fun invoke(value: Any) {
        when (kind) {
            Kind.STATE_COPY -> viewModel.stateFlow.update {
                // Each edit clears the API error, so a server error from an earlier code does not
                // stay next to a new code.
                it.copy(promoCodeState = it.promoCodeState.copy(promoCode = value as String, promoCodeApiError = null))
            }

            Kind.POSITION_DELETE -> {
                val position = value as Int
                // Runs on the IO dispatcher in viewModelScope. The removal is cancelled if the
                // view model is cleared.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.removePromotion(position)
                }
            }
        }
    }
}
