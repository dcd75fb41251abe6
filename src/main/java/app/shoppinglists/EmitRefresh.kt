package app.shoppinglists

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends the refresh signal of [ShoppingListsViewModel.emitRefresh] from a coroutine.
 */
suspend fun ShoppingListsViewModel.emitRefresh() {
    suspendCoroutineUninterceptedOrReturn<Any?> { ShoppingListsViewModel.emitRefresh(this, it) }
}
