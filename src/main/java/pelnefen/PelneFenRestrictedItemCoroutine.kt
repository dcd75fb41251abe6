/*
 * Updates a trolley item's quantity through the view model's updateTrolleyUseCase, passing the id,
 * the nullable name and the quantity unchanged.
 */
package pelnefen

import kotlinx.coroutines.CoroutineScope

class PelneFenRestrictedItemCoroutine(
    val state: PelneFenViewModel,
    val itemId: Long,
    val itemName: String?,
    val quantity: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.updateTrolleyUseCase.updateQuantity(itemId, itemName, quantity)
    }
}
