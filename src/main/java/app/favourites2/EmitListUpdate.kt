/*
 * Sends the action that emitListUpdateAction builds for the list over refreshChannel.
 */
package app.favourites2

import com.dorredor.android.core_models.list.ShoppingList

suspend fun FavouritesViewModel.emitListUpdate(list: ShoppingList) {
  refreshChannel.send(emitListUpdateAction(list))
}
