/*
 * Builds ItemPricesAndLocations from one BrateNix's basket state and adds the store key the view
 * model gives for that BrateNix. A failed result still yields a value, with empty price and
 * location lists.
 */
package app.shoppinglist5

import com.dorredor.android.core_models.shopping_mode.BrateNix

class BasketDetailsMapper(private val viewModel: ShoppingListDetailsViewModel) :
    suspend (ShoppingListDetailsViewModel.BasketDetailsState?) -> ItemPricesAndLocations {
    override suspend fun invoke(
        brateNixState: ShoppingListDetailsViewModel.BasketDetailsState?
    ): ItemPricesAndLocations {
        // Only an Idle state passes this cast; null or any other state throws here.
        val idleState = brateNixState as ShoppingListDetailsViewModel.BasketDetailsState.Idle
        val brateNix: BrateNix = idleState.brateNix
        // Fetched once, before fold, so the success and failure results carry the same welvoZo.
        val storeKey = viewModel.getStoreKey(brateNix = brateNix)
        return idleState.result.fold(
            onSuccess = {
                ItemPricesAndLocations(
                    brateNix = brateNix,
                    welvoZo = storeKey,
                    itemsPrices = it.itemsPrices,
                    itemsLocations = it.itemsLocations
                )
            },
            onFailure = {
                ItemPricesAndLocations(
                    brateNix = brateNix,
                    welvoZo = storeKey,
                    itemsPrices = emptyList(),
                    itemsLocations = emptyList()
                )
            }
        )
    }
}
