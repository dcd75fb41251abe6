/*
 * Streams details for one BrateNix: the given details go out first, then each later change to that
 * BrateNix's entry in the view model's basket details flow, mapped by BasketDetailsMapper.
 */
package app.shoppinglist5

import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class BasketDetailsCollector(private val viewModel: ShoppingListDetailsViewModel) :
    suspend (FlowCollector<ItemPricesAndLocations>, Pair<BrateNix, ItemPricesAndLocations>) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<ItemPricesAndLocations>,
        brateNixAndDetails: Pair<BrateNix, ItemPricesAndLocations>
    ) {
        val (brateNix, basketDetails) = brateNixAndDetails
        flowCollector.emit(basketDetails)
        // mapLatest cancels a mapping still running when a newer map arrives; distinctUntilChanged
        // compares only these inner values, so the first one may repeat the seed emitted above.
        flowCollector.emitAll(
            viewModel.basketDetailsFlow
                .map { it[brateNix] }
                .mapLatest(BasketDetailsMapper(viewModel))
                .distinctUntilChanged()
        )
    }
}
