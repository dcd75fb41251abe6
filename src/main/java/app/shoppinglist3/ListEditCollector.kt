/*
 * Suspends while collecting listFlow, passing each value to the view model's handle.
 */
package app.shoppinglist3

internal class ListEditCollector(private val state: ShoppingListViewModel) {
    suspend fun collect() {
        val flow = state.listFlow
        flow.collect { value -> state.handle(value) }
    }
}
