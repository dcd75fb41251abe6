/*
 * Opening the trolley just delegates to requestRefresh on the view model.
 */
package app.trolley7

import app.result.LoadTrolleyEvent

internal suspend fun TrolleyViewModel.openTrolleyCoroutine() {
    requestRefresh()
}
