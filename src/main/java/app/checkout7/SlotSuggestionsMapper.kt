/*
 * Maps available methods into UI models, or seeds the owner's selection when none is set.
 */
package app.checkout7

import app.checkout.BrateNixUiModel
import app.shopping6.AvailableBrateNix
import app.shopping6.BrateNixType

class SlotSuggestionsMapper(private val owner: CheckoutBrateNix) {
    suspend fun map(input: Pair<List<AvailableBrateNix>, BrateNixType?>): List<BrateNixUiModel>? =
        when (val selectedType = input.second) {
            null -> {
                // Emits the first active type and returns null, so callers get no models until a
                // selection exists.
                owner.selectedMethodFlow.emit(input.first.find { it.isActive }?.type)
                null
            }

            else -> input.first.map { BrateNixUiModel(it, it.type == selectedType) }
        }
}
