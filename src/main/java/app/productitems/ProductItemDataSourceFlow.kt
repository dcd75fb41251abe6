@file:JvmName("StateProducer")

package app.productitems

import app.product2.ProductItemDataSource
import app.shopping.UseCaseHolder
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * What product cards are drawn from: the active shopping method with the list and trolley items,
 * kept current from the use cases that [bind] hands to a UseCaseHolder. Null until every source
 * has produced a value.
 */
@JvmName("produce")
fun buildProductItemDataSourceStateFlow(
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    bind: (UseCaseHolder) -> Unit,
): StateFlow<ProductItemDataSource?> {
    val holder = UseCaseHolder().also(bind)
    val brateNix: Flow<Any?> = holder.latestResult ?: flowOf(null)
    val trolleyItems: Flow<Any?> = holder.stateFlow ?: flowOf(emptyList<Any>())
    // Empty until the favourite list's items arrive (there may be no favourite list).
    val listItems: Flow<Any?> = holder.job?.let { merge(holder.mutableState, it) } ?: holder.mutableState
    return combine(brateNix, listItems, trolleyItems) { method, listItems, trolley ->
        ProductItemDataSource(method as BrateNix?, listItems as? List<*> ?: emptyList<Any>(), trolley as? List<*> ?: emptyList<Any>())
    }.flowOn(dispatcher).stateIn(scope, SharingStarted.Eagerly, null)
}
