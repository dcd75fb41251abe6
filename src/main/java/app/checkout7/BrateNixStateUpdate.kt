package app.checkout7

import app.checkout.BrateNixUiModel
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType
import kotlin.coroutines.Continuation

/**
 * Maps the available methods and the selected type to the selector's models (null while nothing is selected).
 */
class BrateNixStateUpdate(private val owner: CheckoutBrateNix, completion: Continuation<Any?>?) : suspend (Any?) -> List<BrateNixUiModel>? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): List<BrateNixUiModel>? =
        SlotSuggestionsMapper(owner).map(value as Pair<List<AvailableBrateNix>, BrateNixType?>)
}
