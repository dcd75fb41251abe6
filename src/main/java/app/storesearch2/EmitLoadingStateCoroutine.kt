/*
 * Sends the LoadTrolleyEvent object on instoreChannel, the channel emitDialogCoroutine also uses.
 */
package app.storesearch2

import app.result.LoadTrolleyEvent

internal suspend fun StoreSearchViewModel.`emitLoadingStateCoroutine`() {
    instoreChannel.send(LoadTrolleyEvent)
}
