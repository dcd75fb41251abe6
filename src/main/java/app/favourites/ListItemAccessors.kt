/*
 * quantity reads the item's qty, and emit forwards to the channel's send.
 */
package app.favourites

import com.dorredor.android.core_models.list.ShoppingListItem
import kotlinx.coroutines.channels.SendChannel

internal val ShoppingListItem.quantity: Int get() = qty

internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)
