/*
 * Coroutine body that shows a products-to-list success message by sending a DisplaySnack event.
 * count selects the plural form of products_to_list_success, and count and productName then fill
 * the message's format arguments in that order.
 */
package app.transactionhistory.details

import com.dorredor.android.dortatia.R
import app.ui.effects.QuantityText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.transactions.DisplaySnack

class ShowProductsToListMessage(
    val viewModel: TransactionDetailsViewModel,
    val count: Int,
    val productName: String?,
    // Kept for the coroutine builder's call shape; not used.
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        val arr = arrayOf<Any?>(count, productName)
        val message = QuantityText(
            R.plurals.products_to_list_success,
            count,
            *arr,
        )
        events.send(DisplaySnack(message))
    }
}
