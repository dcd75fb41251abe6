/*
 * Declares suspending writes to trolley items. updateQuantity, updateTrolleyItem and update
 * default to removeTrolleyItem with the same arguments, so an implementation that overrides only
 * removeTrolleyItem serves all four.
 */
package app.trolley.repository

interface TrolleyItemWriter {
    suspend fun clearTrolleyItem(productId: Long, trolleyItemId: String?)

    suspend fun removeTrolleyItem(productId: Long, itemId: String?, quantity: Int)

    suspend fun updateQuantity(productId: Long, itemId: String?, quantity: Int) = removeTrolleyItem(productId, itemId, quantity)

    suspend fun updateTrolleyItem(productId: Long, itemId: String?, quantity: Int) = removeTrolleyItem(productId, itemId, quantity)

    suspend fun update(productId: Long, itemId: String?, quantity: Int) = removeTrolleyItem(productId, itemId, quantity)
}
